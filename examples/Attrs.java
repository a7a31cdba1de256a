/*
 * Prints, for each attribute name given on the command line, its id from R.attr in hex and every
 * R.styleable array that holds it, with the attribute's index there. Lookups read public static
 * fields by reflection, so an unknown name prints a message and is skipped.
 */
import androidx.coordinatorlayout.R;
import java.lang.reflect.Field;

public class Attrs {
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            Field attr;
            try {
                attr = R.attr.class.getField(name);
            } catch (NoSuchFieldException e) {
                System.out.println(name + ": no such attribute");
                continue;
            }
            System.out.printf("%s: 0x%08x%n", name, attr.getInt(null));
            for (Field array : R.styleable.class.getFields()) {
                // R.styleable also holds the int index constants, so only the int[] arrays are
                // kept.
                if (array.getType() != int[].class) {
                    continue;
                }
                try {
                    // Index constants are named array + "_" + attr, for example
                    // CoordinatorLayout_keylines.
                    Field index = R.styleable.class.getField(array.getName() + "_" + name);
                    System.out.println("  " + array.getName() + "[" + index.getInt(null) + "]");
                } catch (NoSuchFieldException e) {
                    // this array does not read the attr
                }
            }
        }
    }
}
