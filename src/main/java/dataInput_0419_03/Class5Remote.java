package dataInput_0419_03;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Holds remote versions of the component's MATLAB functions. Also holds
 * utility methods to allow Poolables to function correctly.
 */
public interface Class5Remote extends Poolable {

    /**
    * Provides the interface for calling the <code>dataInput_0419_03</code> 
    * MATLAB function where the lhs arguments are type <code>Object</code>.
    *
    * @param nargout Number of output arguments to return.
    *
    * @param rhs The inputs to the M function.
    *
    * @return Array of length nargout containing the function outputs. Outputs
    * are returned sequentially, beginning with the first output. 
    *
    * @exception RemoteException An error has occurred during the function call.
    */
    Object [] dataInput_0419_03(int nargout,  Object...rhs)
        throws RemoteException;

    /**
     * Frees native resources associated with the remote object.
     *
     * @throws RemoteException An error has occurred during the function call.
     */
    void dispose()
        throws RemoteException;
}
