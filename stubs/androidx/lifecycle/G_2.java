package androidx.lifecycle;

/**
 * Stand-in for the shrunk process lifecycle owner G_2: b counts started activities, c resumed
 * ones, d and f note that ON_PAUSE and ON_STOP were sent, h is its registry.
 */
public class G_2 {
    public int b;
    public int c;
    public boolean d;
    public boolean f;
    public final v_2 h = new v_2();
}
