// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * Marker type of the poolable remote components.
 */
public interface Poolable extends Remote
{
}
