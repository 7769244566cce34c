// Stand-in for Google Mobile Ads (not served here): adapter creator.
package app.enums;

public class bb {
}
