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
     * @param nargout Number of outputs.
     * @param varargout Whether the outputs end in varargout.
     * @param name Name of the MATLAB function.
     * @param nargin Number of inputs.
     * @param varargin Whether the inputs end in varargin.
     */
    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin)
    {
        this.name = name;
    }
}
