// Stand-in for a worker's retry result: the work is to be run again later.
package k2;

public class l_2 {
}
