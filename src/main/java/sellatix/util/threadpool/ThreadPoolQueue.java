/*
 * A bounded FIFO queue that ignores an entry already waiting in it and can pull out a given entry
 * from anywhere in line, so a client sits in the queue at most once.
 */
package sellatix.util.threadpool;

import sellatix.util.job.FIFOQueue;

import java.util.HashSet;

/**
 * A FIFO queue which allows for specific members to be removed.
 * 
 */
public class ThreadPoolQueue extends FIFOQueue {
    
    /**
     * Mirrors the entries now queued, so the duplicate check in add and isQueued need no scan of
     * the queue.
     */
    HashSet queueMembers = null;
    
    public ThreadPoolQueue(int iMaxSize) {
        super(iMaxSize);
        queueMembers = new HashSet();
    }
    
    @Override
    synchronized public void add(Object o) throws InterruptedException {
        if (!queueMembers.contains(o)) {
            queueMembers.add(o);
            super.add(o);
        }
    }

    @Override
    synchronized public Object remove() throws InterruptedException {
        Object o = super.remove();
        queueMembers.remove(o);
        return o;
    }
    
    synchronized public void delete(Object tr) {
        if (isQueued(tr)) {
            try {
                FIFOQueue fq = new FIFOQueue(getSize());
                while (!isEmpty()) {
                    Object tr2 = remove();
                    // Entries equal to tr are dropped; the rest go back in their old order through
                    // the overridden add and remove, which keeps queueMembers in step.
                    if (!tr.equals(tr2)) {
                        fq.add(tr2);
                    }
                }
                while (!fq.isEmpty()) {
                    add(fq.remove());
                }
            } catch (InterruptedException e) {
            }
        }
    }
    
    synchronized public boolean isQueued(Object o) {
        return queueMembers.contains(o);
    }
    
    
}
