/*
 * Tests the Class5 component end to end. Each test writes a two-row CSV into a JUnit temporary
 * folder, calls the component's function through one constructor or calling form, and compares the
 * returned double[][] with sValues. Instances are disposed at the end of each test, and
 * disposeAllInstances also stops instances created in the same test.
 */
package dataInput_0419_03;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class Class5Test
{
    /**
     * Expected result of reading the rows that csv() writes; for example, the line "1,2.5,3"
     * becomes {1, 2.5, 3}.
     */
    private static final double[][] sValues = {{1, 2.5, 3}, {4, 5, 6}};

    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile throws if data.csv already exists, so each test calls this at most
     * once.
     */
    private String csv() throws Exception
    {
        File file = fFolder.newFile("data.csv");
        Files.write(file.toPath(), "1,2.5,3\n4,5,6\n".getBytes());
        return file.getPath();
    }

    @Test
    public void mainPrintsTheFileValues() throws Exception
    {
        // Keep the real stream so the finally block restores it even if main throws; otherwise
        // later tests would print into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Class5.main(new String[] {csv(), ","});
        } finally {
            System.setOut(out);
        }
        // The expected text is the four-decimal matrix display; passing the output as the message
        // shows it when the check fails.
        assertTrue(printed.toString(), printed.toString().contains("1.0000   2.5000   3.0000\n   4.0000   5.0000   6.0000"));
    }

    @Test
    public void packagedCtfAnswersInAllThreeForms() throws Exception
    {
        Class5 component = new Class5();
        String file = csv();
        // The same call in three forms: an output count with varargs inputs, Object[] outputs and
        // inputs, and List outputs and inputs. The array and List forms fill their first slot in
        // place.
        assertArrayEquals(sValues, (double[][]) component.dataInput_0419_03(1, file, ",")[0]);
        Object[] lhs = new Object[1];
        component.dataInput_0419_03(lhs, new Object[] {file, ","});
        assertArrayEquals(sValues, (double[][]) lhs[0]);
        // Arrays.asList over a one-slot array gives a fixed-size list holding null; its size of
        // one asks for one output.
        List<Object> list = Arrays.asList(new Object[1]);
        component.dataInput_0419_03(list, Arrays.<Object>asList(file, ","));
        assertArrayEquals(sValues, (double[][]) list.get(0));
        component.dispose();
    }

    @Test
    public void directoryCtfIsReadAndExtractedThere() throws Exception
    {
        File directory = fFolder.newFolder();
        // Copies the packaged archive out of the classpath so that the directory constructor reads
        // it from disk.
        try (InputStream ctf = Class5.class.getResourceAsStream("dataInput_0419_03.ctf")) {
            Files.copy(ctf, new File(directory, "dataInput_0419_03.ctf").toPath());
        }
        Class5 component = new Class5(directory.getPath());
        // The archive is extracted into the same folder it was read from.
        assertTrue(new File(directory, "dataInput_0419_03.m").exists());
        assertArrayEquals(sValues, (double[][]) component.dataInput_0419_03(1, csv(), ",")[0]);
        component.dispose();
        try {
            // A fresh empty folder holds no archive, so construction must fail with a message
            // naming it.
            new Class5(fFolder.newFolder().getPath());
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage().contains("dataInput_0419_03.ctf"));
        }
    }

    @Test
    public void optionsWithoutCtfSourceUseThePackagedCtf() throws Exception
    {
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(fFolder.newFolder().getPath()));
        Class5 component = new Class5(options);
        // The caller's options keep a null CTF source, yet the component still finds the packaged
        // archive.
        assertNull(options.getCtfSource());
        assertArrayEquals(sValues, (double[][]) component.dataInput_0419_03(1, csv(), ",")[0]);
        component.dispose();
    }

    @Test
    public void octaveErrorsBecomeMWException() throws Exception
    {
        Class5 component = new Class5();
        try {
            // Asking for two outputs of a one-output function makes Octave fail, and its message
            // must carry through.
            component.dataInput_0419_03(2, csv(), ",");
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("called with too many outputs"));
        }
        try {
            component.dataInput_0419_03(1, new File(fFolder.getRoot(), "missing.csv").getPath(), ",");
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No such file"));
        }
        component.dispose();
    }

    @Test
    public void disposeStopsItsInstanceAndDisposeAllStopsEach() throws Exception
    {
        Class5 first = new Class5(), second = new Class5(), third = new Class5();
        // The third instance is disposed twice, once here and once through disposeAllInstances,
        // and that must not throw.
        third.dispose();
        assertArrayEquals(sValues, (double[][]) first.dataInput_0419_03(1, csv(), ",")[0]);
        Class5.disposeAllInstances();
        for (Class5 component : new Class5[] {first, second, third}) {
            try {
                // The path need not exist, because the disposed check fails before any file is
                // read.
                component.dataInput_0419_03(1, "data.csv", ",");
                fail();
            } catch (MWException e) {
                assertTrue(e.getMessage().contains("disposed"));
            }
        }
    }

    @Test
    public void remoteCallsReachTheComponentOverRmi() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        Class5 component = new Class5();
        // The dynamic proxy forwards each Class5Remote method to the Class5 method with the same
        // name and parameter types.
        Class5Remote proxy = (Class5Remote) Proxy.newProxyInstance(Class5Remote.class.getClassLoader(),
            new Class<?>[] {Class5Remote.class},
            (p, m, a) -> Class5.class.getMethod(m.getName(), m.getParameterTypes()).invoke(component, a));
        Class5Remote stub = (Class5Remote) UnicastRemoteObject.exportObject(proxy, 0, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        try {
            assertArrayEquals(sValues, (double[][]) stub.dataInput_0419_03(1, csv(), ",")[0]);
            stub.dispose();
        } finally {
            // A forced unexport stops the exported object from listening even if an assertion
            // failed.
            UnicastRemoteObject.unexportObject(proxy, true);
        }
        try {
            // stub.dispose reached the real component over RMI, so a direct call must now fail.
            component.dataInput_0419_03(1, "data.csv", ",");
            fail();
        } catch (MWException e) {
        }
    }
}
