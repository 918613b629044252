// Stand-in for the measurement SDK's first start-up component: registered and initialized at once.
package i5;

public final class r extends Component {
    public r(p1_2 v) {
        super(v);
    }
}
