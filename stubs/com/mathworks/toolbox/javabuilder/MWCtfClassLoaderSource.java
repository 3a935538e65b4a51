// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * CTF source: the archive is a resource beside the given class.
 */
public class MWCtfClassLoaderSource
{
    private final Class<?> fClass;

    /**
     * @param cls Class whose package holds the CTF archive.
     */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    /**
     * @return The class whose package holds the CTF archive.
     */
    public Class<?> getSourceClass()
    {
        return fClass;
    }
}
