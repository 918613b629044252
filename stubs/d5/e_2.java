// Stand-in for the app set ID storage failure.
package d5;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
