// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * Options for creating a component instance: the CTF source and the extract location.
 */
public class MWComponentOptions
{
    private Object fCtfSource;
    private MWCtfExtractLocation fExtractLocation;

    /**
     * @param options MWCtfExtractLocation and CTF source objects, in any order.
     */
    public MWComponentOptions(Object... options)
    {
        for (Object option : options) {
            if (option instanceof MWCtfExtractLocation) {
                fExtractLocation = (MWCtfExtractLocation) option;
            } else {
                fCtfSource = option;
            }
        }
    }

    /**
     * @param options Options to copy.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    public Object getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(Object ctfSource)
    {
        fCtfSource = ctfSource;
    }

    /**
     * @return The extract location; null for the cache.
     */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }
}
