// Stand-in for the Firebase installations API type.
package t5;

public interface d_2 {
}
