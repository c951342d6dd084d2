// Stand-in for a firebase-sessions internal class (com.google.firebase:firebase-sessions is not served here):
// the session state that f0_2.c holds. No member of it is called.
package i9

class n
