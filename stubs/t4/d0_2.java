// Stand-in for the measurement SDK's event interceptor (only its identity is used here).
package t4;

public interface d0_2 {
}
