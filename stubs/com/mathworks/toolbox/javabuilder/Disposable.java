// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources to free.
 */
public interface Disposable
{
    /**
     * Frees the resources held by the object.
     */
    void dispose();
}
