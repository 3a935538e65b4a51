// Stand-in for the MATLAB Runtime's Java API, which can't be had here (see README): it extracts the
// component's CTF archive and runs its MATLAB code with GNU Octave (octave-cli).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A Runtime instance: the folder that the component's CTF archive is extracted into.
 */
public class MWMCR
{
    private File fDirectory;

    private MWMCR(File directory)
    {
        fDirectory = directory;
    }

    /**
     * Reads componentName.ctf from the options' CTF source and extracts it into their extract
     * location, or into a cache folder named from componentId and version.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName,
                                    String componentId, int[] version)
        throws MWException
    {
        String ctf = componentName + ".ctf";
        String path = options.getExtractLocation() == null ? null : options.getExtractLocation().getPath();
        File directory = path != null ? new File(path) : new File(System.getProperty("java.io.tmpdir"),
            componentId + "_" + version[0] + "_" + version[1] + "_" + version[2]);
        Object source = options.getCtfSource();
        try (InputStream in = source instanceof MWCtfDirectorySource
                 ? new FileInputStream(new File(((MWCtfDirectorySource) source).getDirectory(), ctf))
                 : ((MWCtfClassLoaderSource) source).getSourceClass().getResourceAsStream(ctf)) {
            if (in == null) {
                throw new FileNotFoundException(ctf);
            }
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(directory, entry.getName());
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot read the CTF archive " + ctf + ": " + e);
        }
        return new MWMCR(directory);
    }

    /**
     * @return The inputs as a list.
     */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Runs the function with the rhs values as inputs and lhs.size() outputs, and sets each lhs
     * slot to its output, a numeric matrix as double[][].
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature)
        throws MWException
    {
        try {
            File results = File.createTempFile("mwmcr", ".out");
            try {
                run("o = cell(1, " + lhs.size() + "); [o{:}] = " + call(signature, rhs.toArray())
                    + "; fid = fopen(" + quote(results.getPath()) + ", 'w'); for i = 1:numel(o) "
                    + "fprintf(fid, '%d %d\\n', size(o{i})); fprintf(fid, '%.17g\\n', o{i}.'); end; fclose(fid);");
                try (BufferedReader reader = new BufferedReader(new FileReader(results))) {
                    for (int i = 0; i < lhs.size(); i++) {
                        String[] size = reader.readLine().split(" ");
                        double[][] matrix = new double[Integer.parseInt(size[0])][Integer.parseInt(size[1])];
                        for (double[] row : matrix) {
                            for (int j = 0; j < row.length; j++) {
                                row[j] = Double.parseDouble(reader.readLine());
                            }
                        }
                        lhs.set(i, matrix);
                    }
                }
            } finally {
                results.delete();
            }
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    /**
     * Runs the function with args as its inputs, as a deployed MATLAB program does, and prints
     * what it displays of the result.
     */
    public void runMain(MWFunctionSignature signature, String[] args)
        throws MWException
    {
        run(call(signature, args));
    }

    /**
     * Frees the instance: no function runs on it afterwards.
     */
    public void dispose()
    {
        fDirectory = null;
    }

    private static String call(MWFunctionSignature signature, Object[] args)
    {
        StringBuilder call = new StringBuilder(signature.name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? ", " : "")
                .append(args[i] instanceof Number ? args[i].toString() : quote(String.valueOf(args[i])));
        }
        return call.append(')').toString();
    }

    private static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Runs the Octave code with the extracted folder on the path, copies what it displays to
     * System.out, and turns an error that it reports into an MWException.
     */
    private void run(String code)
        throws MWException
    {
        if (fDirectory == null) {
            throw new MWException("The MWMCR instance has been disposed");
        }
        try {
            File errors = File.createTempFile("mwmcr", ".err");
            try {
                Process octave = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--eval",
                    "addpath(" + quote(fDirectory.getPath()) + "); " + code).redirectError(errors).start();
                InputStream out = octave.getInputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = out.read(buffer)) > 0; ) {
                    System.out.write(buffer, 0, n);
                }
                System.out.flush();
                // Octave 7 reports an ignored exception at exit even after success: the exit code tells.
                if (octave.waitFor() != 0) {
                    throw new MWException(new String(Files.readAllBytes(errors.toPath()))
                        .replaceAll("(?m)^error: ignoring const execution_exception.*$", "").trim());
                }
            } finally {
                errors.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
