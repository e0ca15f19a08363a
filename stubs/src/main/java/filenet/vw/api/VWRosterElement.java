/*
 * Stand-in for the Process Engine Java API's VWRosterElement (FileNet, not served by any
 * registry): a type only, as its callers name it and use none of its members.
 */
package filenet.vw.api;

public class VWRosterElement {
}
