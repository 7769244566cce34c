// Stand-in for Google Mobile Ads: adapter creator.
package app.enums;

public class bb {
}
