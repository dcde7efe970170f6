/*
 * Prints the values and texts the library gives for the type Color from the bundle base name
 * colors, then the values of field COLOR of ZCAR read from a JCO client whose input values are
 * filled in memory. STypeSVServices yields an indexed value set and checks single values, and
 * STypeTextServices yields labels for a default or a given locale. SimpleValueSetR3 is read by
 * index only after load has filled it from the client.
 */
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;
import com.sap.typeservices.ISimpleValueServices;
import com.sap.typeservices.ISimpleValueSet;
import com.sap.typeservices.ITextServices;
import com.sap.typeservices.STypeSVServices;
import com.sap.typeservices.STypeTextServices;
import com.sap.typeservices.SimpleValueSetR3;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;

import java.util.Arrays;
import java.util.Locale;

/**
 * Uses the library as a caller would: values and texts of the type Color from the bundle
 * colors/simpleTypesResource, and a value set from the stand-in backend in stubs/.
 */
public class ColorExample
{
    public static void main(String[] args)
    {
        // Only R and G are enumerated, German is the default locale for texts, and the bundle is
        // looked up through the class loader passed here.
        ISimpleValueServices values = new STypeSVServices("Color", "colors",
            Arrays.asList("R", "G"), Locale.GERMAN, ColorExample.class.getClassLoader());
        ISimpleValueSet set = values.getValues();
        // Indexes follow the order in which the set holds its keys, so getKey(i) and getText(i)
        // name the same entry, and getText(i) uses the set's default locale.
        for (int i = 0; i < set.size(); i++)
        {
            System.out.println("value " + set.getKey(i) + ": " + set.getText(i));
        }
        // validate checks a value against the enumerated keys, so R is accepted and X, which is
        // neither R nor G, is rejected.
        System.out.println("validate R: " + values.validate("R"));
        System.out.println("validate X: " + values.validate("X"));

        // English is the default here, so the first label is English and the second asks for
        // German explicitly.
        ITextServices texts = new STypeTextServices("Color", "colors", Locale.ENGLISH);
        System.out.println("field label: " + texts.getFieldLabel()
                           + " / " + texts.getFieldLabel(Locale.GERMAN));

        JCO.Client connection = new JCO.Client();
        // The client keeps codes per object and field in the order they were added, so the loop
        // below prints B before W.
        connection.addInputValue("ZCAR", "COLOR", "B", "Blue");
        connection.addInputValue("ZCAR", "COLOR", "W", "White");
        SimpleValueSetR3 r3 = new SimpleValueSetR3();
        // The repository and both factories are only passed along; the values come from the
        // client's entries for ZCAR and COLOR, and their descriptions become English texts.
        r3.load(connection, new IRepository() {}, new ObjectFactory(), new DDFactory(),
                "ZCAR", "COLOR", Locale.ENGLISH);
        for (int i = 0; i < r3.size(); i++)
        {
            System.out.println("backend value " + r3.getKey(i) + ": "
                               + r3.getText(i, Locale.ENGLISH));
        }
    }
}
