// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Signature of a MATLAB function of the component.
 */
public class MWFunctionSignature
{
    /**
     * Name of the MATLAB function.
     */
    public final String name;

    /**
     * Only the name is used: Octave checks the numbers of inputs and outputs.
     */
    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin)
    {
        this.name = name;
    }
}
