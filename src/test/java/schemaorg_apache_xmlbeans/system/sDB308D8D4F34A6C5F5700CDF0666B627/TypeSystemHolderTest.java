/*
 * Checks the holder's type system two ways: it must carry its package name and validate order
 * documents, and initializing the holder in an isolated class loader must fail with a specific
 * message. The second test copies only the holder's class file into a temporary folder and loads
 * it twice, first with nothing else on the path, then with the XmlBeans and Log4j jars added.
 */
package schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.xml.namespace.QName;
import org.apache.logging.log4j.LogManager;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TypeSystemHolderTest
{
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void loadsTheSchemaAndValidatesDocuments() throws Exception
    {
        SchemaTypeSystem system = TypeSystemHolder.typeSystem;
        assertEquals("schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627", system.getName());
        SchemaType order = system.findDocumentType(new QName("order"));
        assertNotNull(order);
        // The two documents differ only in the quantity text, so the schema must constrain that
        // element's content.
        assertTrue(system.parse("<order><quantity>3</quantity></order>", order, null).validate());
        assertFalse(system.parse("<order><quantity>three</quantity></order>", order, null).validate());
    }

    @Test
    public void reportsMissingXmlBeansAndMissingSchema() throws Exception
    {
        Path dir = temp.getRoot().toPath();
        // Mirrors the package as directories so the URL class loader finds the class under its
        // binary name.
        Path file = dir.resolve(TypeSystemHolder.class.getName().replace('.', '/') + ".class");
        Files.createDirectories(file.getParent());
        Files.copy(TypeSystemHolder.class.getResourceAsStream("TypeSystemHolder.class"), file);
        URL holder = dir.toUri().toURL();
        assertInitFails("make sure xbean.jar is on the classpath", holder);
        assertInitFails("Could not instantiate SchemaTypeSystemImpl", holder, jar(SchemaTypeSystem.class), jar(LogManager.class));
    }

    private static URL jar(Class<?> type)
    {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    private static void assertInitFails(String message, URL... path) throws Exception
    {
        // A null parent delegates only to the bootstrap loader, so the test's own classpath is
        // hidden.
        try (URLClassLoader loader = new URLClassLoader(path, null))
        {
            // Passing true forces static initialization, whose failure surfaces as
            // ExceptionInInitializerError.
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
            fail("initialized without " + message);
        }
        catch (ExceptionInInitializerError e)
        {
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains(message));
        }
    }
}
