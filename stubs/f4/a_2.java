// Stand-in: minified name of Play Core's ReviewInfo.
package f4;

public abstract class a_2 {
}
