// Stand-in for the target of a task that ends in the first commit's throw: no members are used.
package n1;

public class j_2 {
}
