// Stand-in for play-services-basement's synthetic access marker (obfuscated h.l.a.a.c.a_2): an
// empty class that DynamiteModule$LoadingException takes only as an unused constructor argument.
package h.l.a.a.c;

public final class a_2 {
}
