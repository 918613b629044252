// Stand-in for the sign-in options: no members are used.
package w4;

public class b_2 {
}
