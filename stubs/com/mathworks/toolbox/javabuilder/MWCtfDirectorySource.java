// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * CTF source: the archive is a file in the given directory.
 */
public class MWCtfDirectorySource
{
    private final File fDirectory;

    /**
     * @param path Directory that holds the CTF archive.
     */
    public MWCtfDirectorySource(String path)
    {
        fDirectory = new File(path);
    }

    /**
     * @return The directory that holds the CTF archive.
     */
    public File getDirectory()
    {
        return fDirectory;
    }
}
