// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * An error of the Runtime or of the MATLAB code it runs.
 */
public class MWException extends Exception
{
    /**
     * @param message What went wrong.
     */
    public MWException(String message)
    {
        super(message);
    }
}
