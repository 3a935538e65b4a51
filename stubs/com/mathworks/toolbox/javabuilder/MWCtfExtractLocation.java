// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README).
package com.mathworks.toolbox.javabuilder;

/**
 * Where the CTF archive is extracted.
 */
public class MWCtfExtractLocation
{
    /**
     * Extract to a cache folder of the component's own under java.io.tmpdir.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path Directory to extract into; null for the cache.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @return The directory to extract into; null for the cache.
     */
    public String getPath()
    {
        return fPath;
    }
}
