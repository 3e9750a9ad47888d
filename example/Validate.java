// Example caller: parses each XML file named on the command line against the holder's type system and prints whether it is valid.
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import schemaorg_apache_xmlbeans.system.sDB308D8D4F34A6C5F5700CDF0666B627.TypeSystemHolder;

public class Validate
{
    public static void main(String[] args) throws Exception
    {
        SchemaTypeSystem system = TypeSystemHolder.typeSystem;
        for (String name : args)
        {
            List<XmlError> errors = new ArrayList<>();
            boolean valid = system.parse(new File(name), system.documentTypes()[0], null).validate(new XmlOptions().setErrorListener(errors));
            System.out.println(name + (valid ? ": valid" : ": invalid " + errors));
        }
    }
}
