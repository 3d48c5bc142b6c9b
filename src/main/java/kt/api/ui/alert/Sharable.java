package kt.api.ui.alert;

/**
 * One target in a share grid: its icon and its label.
 */
public class Sharable {
    public int icon;
    public CharSequence label;

    public Sharable(int icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
