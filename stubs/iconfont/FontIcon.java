// Small replacement for the Iconics FontAwesome icon set (not served): the one icon named.
package iconfont;

public enum FontIcon {
    faw_server
}
