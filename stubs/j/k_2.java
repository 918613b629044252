// Stand-in for the menu builder: holds the callback e told about the menu.
package j;

public class k_2 {
    public i_2 e;
}
