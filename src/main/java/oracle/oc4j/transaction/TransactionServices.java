package oracle.oc4j.transaction;

import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Branch operations take an explicit Xid, while getStatus, setRollbackOnly and
 * isTransactionPresent act on the current transaction.
 */
public interface TransactionServices {
 
  public  void importTransaction(int branchId, int timeout, byte[] gid, 
                                  int cookie)
                           throws SystemException,NotSupportedException,
                                     InvalidTransactionException,RollbackException;


  /**
    * Prepare and commit (if possible) one phase on the current tx.
    */
  public  Transaction processSendReply()
                         throws SystemException;
                  
  /**
   * Set the parent reference
   * 
   * @param trans
   * @param str
   */
  public  void setParentReference(Transaction trans, String str);
  
  /**
    * Create an xid.
    * This generates a global transaction id instance.
    * @see #getNextXid
    */
  public  Xid createXid(int branchId, byte[] globalId, int tuplenum);


  /**
    * Get the next xid from a tx.
    */
  public  Xid getNextXid();
  
  
  
  /**
   * Return user transaction timeout in seconds.
   * A transaction will automatically be rolledback
   * if its timeout has expired.
   */
  public int getTransactionTimeout();
  

  
  /**
    * Sets an indication that the JTA transaction is marked for
    * rollback.
    */
  public  void setRollbackOnly() throws SystemException;
  
  
  /**
   * Get current status.
   */
  public  int getStatus();
  
  
  /**
   * Follows the JTA Transaction.enlistResource contract. RollbackException signals a transaction
   * already marked for rollback.
   */
  public boolean enlistResource(XAResource xar, Xid xid)
                                throws SystemException, RollbackException;
                                
  public  void registerSynchronization(Synchronization sync,  Xid xid)
                                                throws SystemException, RollbackException;
  
  
   public  int replayCompletion(byte[] gid, XAResource resource);


/**
 * Log things only when FINER is enabled for JTA
 * 
 * @param str
 */
  public  void logFinerJTS(String str);


  /**
   * Shaped like XAResource.end. The flag takes the XAResource TM flag values.
   */
  public  void end(Xid xid, int flag) throws XAException;

  /**
   * Shaped like XAResource.prepare, whose result is XA_OK or XA_RDONLY.
   */
  public  int prepare(Xid xid)
    throws XAException;

  public  void rollback(Xid xid)
    throws XAException;
  
 /**
  * Do a real commit.
  */
 public  void commit(Xid xid)  
        throws XAException;  
 
 
 /**
  * Do a commit one phase.
  */
 public  void commit_one_phase(Xid xid)
    throws XAException;
   
   
  /**
   * Shaped like XAResource.forget, which discards a heuristically completed branch.
   */
  public  void forget(Xid xid)
    throws XAException;

  /**
  * Test's whether a transaction is present.
  */
  public  boolean  isTransactionPresent();

  
  public  boolean  isTransactionImportNecessary(byte[] gid, String descriptionStr);

/**
 *  Log things only when FINER is enabled for WS Coord Transaction.
 * 
 * @param s
 */
  public  void logFinerWSAT(String s);
  
}
