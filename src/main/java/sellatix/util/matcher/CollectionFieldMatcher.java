package sellatix.util.matcher;

import java.util.Iterator;

public class CollectionFieldMatcher extends AbstractFieldMatcher {

  /**
   * Constructor
   * @param containedMatcher The matcher applied to each collection item
   * @param accessor The collection accessor method.
   * @param type – the collection items' type
   */
  public CollectionFieldMatcher(String optionalName, AbstractMatcher containedMatcher,
                                IAccessor accessor,FieldMethod field, Class type) {
    super(optionalName, AbstractMatcher.COLLECTION_FIELD_MATCHER,field);
    itemMatcher_ = containedMatcher;
    accessor_ = accessor;
    itemType_ = type;
  }

  /**
   * Returns true if at least one of the items in the
   * iterator matches this matcher
   */
  public boolean doesMatch(final Object object) {
    // getIterator() must not return null. isEnabled() is not consulted.
    Iterator iter = accessor_.getIterator(object);
    boolean rslt = false;
    Object item;
    // An empty collection gives false. Items after the first match are not evaluated.
    while(iter.hasNext()) {
      item = iter.next();
      rslt = itemMatcher_.doesMatch(item);
      if(rslt) {
        break;
      }
    }
    return rslt;
  }

  /**
   * The criteria is itself a matcher
   *
   * @return the item matcher
   */
  public Object getCriteria() {
    return (itemMatcher_);
  }

 public IAccessor getIAccessor() {
  return accessor_ ;
 }

  /**
   * @return the field and the java.lang.Class of the collection items
   */
  public Object[] getMetadata() {
    // Element 0 is field_ and element 1 is the item class passed to the constructor.
    Object [] rslt = new Object[2];
    rslt[0] = field_;
    rslt[1] = itemType_;
    return(rslt);
  }

  /**
   * method has access to the objects contained within the Collection
   */
  public interface IAccessor {
    Iterator getIterator(Object obj);
  }

  protected AbstractMatcher itemMatcher_;
  protected IAccessor accessor_;
  protected Class itemType_;

}
