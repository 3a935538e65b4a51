package dataInput_0419_03;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * Factory class for instances of the dataInput_0419_03 component.
 */
public class DataInput_0419_03MCRFactory implements Serializable
{
    private static final String sComponentName;

    /**
     * Identifier of the component.
     */
    private static final String sComponentId = "dataInput_04_ea991410-33fc-4f42-80a3-b8a8379da6b2";
    
    
    /**
     * Component's default options.
     */
    private static final MWComponentOptions sDefaultComponentOptions;
    
    static {
        sComponentName = "dataInput_0419_03";
        // Defaults extract the CTF to the cache and read it through this factory class's class
        // loader.
        sDefaultComponentOptions = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(DataInput_0419_03MCRFactory.class));
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private DataInput_0419_03MCRFactory() {
    }

    /**
     * Creates new instances of the MWMCR class.
     * 
     * @param componentOptions Options for creating the ctf instance.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) 
        throws MWException
    {
        // if the user has not specified the CTF source, 
        // use the CTF embedded in the component
        if (null == componentOptions.getCtfSource()) {
            // The default source is set on a new options object, so the caller's options keep
            // their null source.
            componentOptions = new MWComponentOptions(componentOptions);
            // The default source loads the CTF packaged alongside this factory class.
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions,
            DataInput_0419_03MCRFactory.class, sComponentName, sComponentId,
            new int[]{9,10,0});
    }

   /**
     * Creates new instances of the MWMCR class.
     * 
     * @exception MWException An error has occurred during the function call.
     */
     public static MWMCR newInstance() throws MWException {
        // The shared defaults already carry a CTF source, so the null check above passes them on
        // without making a new object.
        return newInstance(sDefaultComponentOptions);
     }
}
