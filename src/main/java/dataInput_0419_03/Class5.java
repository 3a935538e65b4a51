package dataInput_0419_03;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Component class wrapping the dataInput_0419_03 MATLAB function.
 */
public class Class5 extends MWComponentInstance<Class5> implements Serializable
{
    /**
     * Component's list of instances.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Component's user function objects.
     */
    private static final MWFunctionSignature sDataInput_0419_03Signature
        = new MWFunctionSignature(1, false,
                                  "dataInput_0419_03",
                                  2, false);

    /**
     * Constructs a new instance of the component.
     *
     * @param mcr MWMCR instance backing this component.
     *
     * @exception MWException An error has occurred during the function call.
     */            
    private Class5(MWMCR mcr)
        throws MWException
    {
        // The instance is registered only after the base constructor returns, so a failed start-up
        // never leaves an entry in the instance set.
        super(mcr);
        // add component instance to global list
        synchronized(Class5.class) {
            // Every access to the shared HashSet locks on Class5.class, so construction, dispose
            // and disposeAllInstances never touch it at the same time.
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the Class5 component.
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public Class5() throws MWException {
        // Uses the default options: the CTF packaged with the component, extracted to the cache.
        this(DataInput_0419_03MCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // One directory serves both as the CTF source and as the extraction location.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /**
     * @param path Path to directory that contains the CTF archive.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public Class5(String path) throws MWException
    {
        // The given path is used both to read the CTF archive and to extract it.
        this(DataInput_0419_03MCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Constructs a new instance of the component. Use this constructor to
     * specify the options object.
     * 
     * @param options Options for creating the ctf instance.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public Class5(MWComponentOptions options) throws MWException
    {
        this(DataInput_0419_03MCRFactory.newInstance(options));
    }
    
    /**
    *  Frees native resources associated with the object
    */
    @Override
    public void dispose()
    {
        try {
            // Removal sits in finally so the instance leaves the set even when the base dispose
            // throws.
            super.dispose();
        } finally {
            synchronized(Class5.class) {
                sInstances.remove(this);
            }
        }
    }
    
     /**
     * Runs the dataInput_0419_03 MATLAB function using the default
     * component options. Arguments to the function are passed
     * in the String array "args".
     *
     * @param args
     * Arguments to the deployed function
     *
     */
    public static void main(String[] args)
    {
        try {
            // This runtime is never added to sInstances, so disposeAllInstances does not reach it.
            MWMCR mcr = DataInput_0419_03MCRFactory.newInstance();
            mcr.runMain( sDataInput_0419_03Signature, args);
            mcr.dispose();
        } catch (Throwable t) {
            // Any error, including one from runMain, is printed here and not rethrown.
            t.printStackTrace();
        }
    }
    
    /**
     * Frees native resources associated with all instances
     */
    public static void disposeAllInstances()
    {
        synchronized(Class5.class) {
            // A copy is iterated, since each dispose removes its instance from the set.
            for (Disposable inst : sInstances.toArray(new Disposable[0])) {
                inst.dispose();
            }
            // The set is emptied once after the loop, still under the same lock.
            sInstances.clear();
        }
    }
    
    /**
    * Provides the interface for calling the <code>dataInput_0419_03</code> 
    * MATLAB function where the lhs arguments are type <code>Object</code>.
    *
    * @param lhs Array of length NARGOUT, contains the output arguments
    *
    * @param rhs Array of length NARGIN, contains the input arguments
    *
    * @exception MWException An error has occurred during the function call.
    */
    public void dataInput_0419_03(List lhs, List rhs) throws MWException
    {
        
        fMCR.invoke(lhs, rhs, sDataInput_0419_03Signature);
    }
    
     /**
     * Provides the interface for calling the <code>dataInput_0419_03</code> 
     * MATLAB function where the lhs arguments are type <code>Object</code>.
     *
     * @param lhs Array of length NARGOUT, contains the output arguments
     *
     * @param rhs Array of length NARGIN, contains the input arguments
     *
     * @exception MWException An error has occurred during the function call.
     */
    public void dataInput_0419_03(Object[] lhs, Object[] rhs) throws MWException
    {
        
        // Arrays.asList gives a fixed-size view backed by the array, so outputs written into the
        // list land in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sDataInput_0419_03Signature);
    }
    
     /**
     * Provides the interface for calling the <code>dataInput_0419_03</code> M-function 
     * where the lhs arguments are type <code>Object</code>.
     *
     * @param nargout Number of output arguments to return.
     *
     * @param rhs The inputs to the M function.
     *
     * @return Array of length nargout containing the function outputs. Outputs
     * are returned sequentially, beginning with the first output. 
     *
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] dataInput_0419_03(int nargout,  Object... rhs)
        throws MWException
    {
        // One slot per requested output; a nargout of 0 gives an empty array, and a negative value
        // throws NegativeArraySizeException.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs,sDataInput_0419_03Signature),
                    sDataInput_0419_03Signature);
        // The slots were filled through the Arrays.asList view passed to invoke.
        return lhs;
    }
}
