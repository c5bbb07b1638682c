package oracle.oc4j.admin.jmx.exceptions;

import javax.management.ObjectName;

/**
 * Thrown when an operation or attribute of one MBean is used while another MBean is not yet
 * stopped. Both ObjectNames stay on the exception so a handler can act on them.
 */
public class StateManagementException
  extends ManagementException
{
  private ObjectName componentThatShouldBeStopped_=null;
  private ObjectName componentOnWhichOperationWasInvoked_=null;
  private String operationAttributeName_=null;
  private boolean isAttribute_=true;


  /**
   * Constructor
   *
   * @param compNotStopped the MBean component that should be stopped
   * @param compOperation the MBean component where the operation
   * was invoked.
   * @param operattrName the name of the operation or attribute that can only
   * be invoked once the compNotStopped MBean is stopped.
   * @param isAttribute set to true if this is an exception for an
   * attribute, else set to false
   */
  public StateManagementException(ObjectName compNotStopped,
                                  ObjectName compOperation,
                                  String operattrName,
                                  boolean isAttribute)
  {
    // The message is fixed at construction. With name "deploy", isAttribute false, compOperation A
    // and compNotStopped B it reads "Operation deploy for A can only be invoked when B is
    // stopped". Null arguments print as "null".
    super( (isAttribute ? "Attribute ":"Operation ") + operattrName +" for " + compOperation+ " can only be invoked when "+compNotStopped + " is stopped");
    componentThatShouldBeStopped_ = compNotStopped;

    componentOnWhichOperationWasInvoked_ = compOperation;
    operationAttributeName_ = operattrName;
    isAttribute_ = isAttribute;
  }


  /**
   * Returns the object reference to the state manageable that should be in
   * the stopped state.
   */
  public final ObjectName getComponentThatShouldBeStopped()
  {
    return componentThatShouldBeStopped_;
  }

  /**
   * Returns the object reference to the state manageable on which the operation
   * or attribute was invoked.
   */
  public final ObjectName getComponentOnWhichOperationWasInvoked()
  {
    return componentOnWhichOperationWasInvoked_;
  }

  /**
   * Returns the operation or attribute name.
   */
  public final String getOperationAttributeName()
  {
    return operationAttributeName_;
  }

 /**
  * Returns true if the operationAttributeName is for an attribute else
  * returns false if the operationAttributeName is for an operation.
  */
 public final boolean isAttribute()
 {
   return isAttribute_;
 }

}
