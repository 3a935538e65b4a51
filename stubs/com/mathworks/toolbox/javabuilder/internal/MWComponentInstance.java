// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Base class of the component classes: holds the MWMCR instance behind them.
 */
public class MWComponentInstance<T> implements Disposable
{
    protected final MWMCR fMCR;

    /**
     * @param mcr MWMCR instance backing this component.
     */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /**
     * Frees the MWMCR instance.
     */
    public void dispose()
    {
        fMCR.dispose();
    }
}
