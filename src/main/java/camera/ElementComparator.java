/*
 * Compares two objects in one of six ways selected by aspectRatio, with lock holding what the
 * chosen mode compares against: a target Rational in mode 0, a delegate Comparator in mode 1, a
 * MaterialButtonToggleGroup in the default mode. Modes 2 and 4 sort ascending by an int taken from
 * each argument, and mode 3 never returns. Each mode casts its arguments to its own type, so
 * passing other types throws ClassCastException.
 */
package camera;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import comparison.ComparatorUtils;
import element.ElementInfo;
import ranking.RankedItem;
import util.Checks;

public final class ElementComparator implements Comparator<Object> {

    public final int aspectRatio;
    public final Object lock;
    public ElementComparator(int i, Object model) {
        aspectRatio = i;
        lock = model;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(aspectRatio) {
            case 0:
                // Ratios closer to the target ratio come first.
                Rational rational = (Rational) o1;
                Rational rational1 = (Rational) o2;
                // Equal ratios short-circuit to 0. Example with target 4/3 (about 1.333): 16/9 is
                // about 0.444 away and 3/2 about 0.167, so signum gives 1 and 3/2 sorts first;
                // equal distances also give 0.
                int i = 0;
                if (!rational.equals(rational1)) {
                    Rational target = (Rational) lock;
                    Float f = Math.abs(rational.floatValue() - target.floatValue());
                    Float f1 = Math.abs(rational1.floatValue() - target.floatValue());
                    i = (int) Math.signum(f.floatValue() - f1.floatValue());
                }
                return i;
            case 1:
                int compare = ((Comparator) lock).compare(o1, o2);
                // The delegate decides first; only its ties fall back to ascending elementCount.
                return compare == 0
                        ? ComparatorUtils.compareValues(Integer.valueOf(((ElementInfo) o1).elementCount),
                                Integer.valueOf(((ElementInfo) o2).elementCount))
                        : compare;
            case 2:
                int i1 = (((RankedItem) o1)).rank;
                int j1 = (((RankedItem) o2)).rank;
                return i1 - j1;
            case 3:
                // Always throws.
                Checks.checkNotNull(o1);
                Checks.checkNotNull(o2);
                throw null;
            case 4:
                int k1 = ((int[]) o2)[0];
                int i2 = ((int[]) o1)[0];
                // Ascending by first element: [3] against [5] gives -2; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return i2 - k1;
            default:
                MaterialButton materialbutton = (MaterialButton) o1;
                MaterialButton materialbutton1 = (MaterialButton) o2;
                boolean flag = materialbutton.isChecked();
                boolean flag1 = materialbutton1.isChecked();
                // Boolean ordering puts false before true, so unchecked buttons sort before
                // checked ones, then unpressed before pressed, and full ties follow the group's
                // child order.
                int j3 = Boolean.valueOf(flag).compareTo(Boolean.valueOf(flag1));
                if(j3 == 0) {
                    boolean flag2 = materialbutton.isPressed();
                    boolean flag3 = materialbutton1.isPressed();
                    j3 = Boolean.valueOf(flag2).compareTo(Boolean.valueOf(flag3));
                    if(j3 == 0) {
                        int k3 = ((MaterialButtonToggleGroup) lock).indexOfChild(materialbutton);
                        int j2 = ((MaterialButtonToggleGroup) lock).indexOfChild(materialbutton1);
                        j3 = Integer.valueOf(k3).compareTo(Integer.valueOf(j2));
                    }
                }

                return j3;
        }
    }
}
