// Stand-in for the measurement SDK's session tracker: z holds the last activity time.
package i5;

public final class s3_2 extends Component {
    public final c1_2 z;

    public s3_2(p1_2 v) {
        super(v);
        z = v.C.N;
    }
}
