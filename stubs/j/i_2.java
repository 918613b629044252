// Stand-in for the menu builder's callback: the type a menu hands its changes to.
package j;

public interface i_2 {
}
