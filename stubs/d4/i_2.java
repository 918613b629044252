// Stand-in for an ad overlay's holder: the overlay c.
package d4;

public class i_2 {
    public Object c;
}
