package sellatix.cms.model;

/*
 * NodeCache interface
 *
 */

public interface INodeCache {
    // adds/updates the cache with the specified key-value pair
    public INodeModel add(Object key, INodeModel value);

    // removes the cache entry with given key.
    public INodeModel remove(Object key);

    // accesses the cache with the specified key-value pair.
    public INodeModel getINodeModel(Object key);
}
