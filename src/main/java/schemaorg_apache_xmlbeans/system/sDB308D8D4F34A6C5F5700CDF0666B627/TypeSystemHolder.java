/*
 * Builds one schema type system when the class first initializes and exposes it as a shared
 * constant. loadTypeSystem loads the implementation class by reflection and calls its constructor
 * that takes a Class, passing this holder class. The class references it needs are cached in
 * static fields and resolved on first use by classForName.
 */
package schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder()
    {
    }

    /**
     * A failure in loadTypeSystem surfaces as ExceptionInInitializerError on first use of this
     * class.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private static final SchemaTypeSystem loadTypeSystem() {
        try
        {
            // Loads and initializes the implementation through this holder's own class loader, not
            // the caller's.
            Class systemClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (TypeSystemHolder.typeSystemHolderClass == null ? (TypeSystemHolder.typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627.TypeSystemHolder")) : TypeSystemHolder.typeSystemHolderClass).getClassLoader());
            java.lang.reflect.Constructor constructor = systemClass.getConstructor(TypeSystemHolder.classClass == null ? (TypeSystemHolder.classClass = classForName("java.lang.Class")) : TypeSystemHolder.classClass);
            return (SchemaTypeSystem)constructor.newInstance(TypeSystemHolder.typeSystemHolderClass == null ? (TypeSystemHolder.typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627.TypeSystemHolder")) : TypeSystemHolder.typeSystemHolderClass);
        }
        catch (ClassNotFoundException e)
        {
            // A missing implementation class gets its own message.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Catches every other reflective failure, including an exception thrown inside the
            // constructor.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrowing as an Error lets callers skip checked-exception handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Lazily resolved class references
    static Class typeSystemHolderClass;

    /**
     * These fields have no initializer, so the values cached while typeSystem is built are not
     * reset afterwards.
     */
    static Class classClass;
}
