/*
 * Declares one int-valued query on a transaction id and a tag.
 */
package oracle.oc4j.transaction;

import javax.transaction.xa.Xid;

public interface BottomUpQuery
{
  public int query(final Xid xid, final String tag)
    throws Exception;

}
