/*
 * Declares the contract for running XML commands and association queries, with input and output
 * either as strings or as DOM Documents. Commands take a single string, a string and a schema
 * file, a string with a schema file and a request file, or a Document with or without a schema
 * Document. Association queries return a List, a plain Iterator or an IAssociationIterator. Every
 * method except doDomCache declares CTCUserException, ExternalInitializationRequired and
 * UninitializedNode, so callers of any of them must handle all three.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ExternalInitializationRequired;
import sellatix.cms.model.UninitializedNode;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Interface defining an adapter for XML commands and association queries.
 */
public interface IXmlAdapter {
    public String xmlCommand(String fname) throws CTCUserException,
                                                  ExternalInitializationRequired,
                                                  UninitializedNode;

    /**
     * This overload takes both the request and its schema as Documents and returns a Document, so
     * neither side is a string in its signature.
     */
    public Document xmlCommand(Document doc,
                                                           Document fileSchema) throws CTCUserException,
                                                               ExternalInitializationRequired,
                                                               UninitializedNode;

    public String xmlCommand(String docString,
                                                         String schemaFile) throws CTCUserException,
                                                             ExternalInitializationRequired,
                                                             UninitializedNode;

    /**
     * Takes the same two strings as the two-argument xmlCommand, plus a third string named
     * requestFile.
     */
    public String xmlCommandFromFile(String docString,
                                                                 String schemaFile,
                                                                 String requestFile) throws CTCUserException,
                                                                     ExternalInitializationRequired,
                                                                     UninitializedNode;

    public Document domXmlCommand(Document doc) throws CTCUserException,
                                                                   ExternalInitializationRequired,
                                                                   UninitializedNode;

    public List getAssociation(String s,
                                                       int type,
                                                       String filename) throws CTCUserException,
                                                           ExternalInitializationRequired,
                                                           UninitializedNode;

    /**
     * This form takes an extra Document filter and returns an IAssociationIterator instead of a
     * List. Its release() frees the connections and resources the iterator holds, so a caller
     * calls it once iteration is done.
     */
    public IAssociationIterator getAssociation(String docString,
                                                           int prefs,
                                                           String schemaFile,
                                                           Document filter) throws CTCUserException,
                                                               ExternalInitializationRequired,
                                                               UninitializedNode;

    public List domGetAssociation(String s, int type,
                                                          String filename) throws CTCUserException,
                                                              ExternalInitializationRequired,
                                                              UninitializedNode;

    /**
     * The same query inputs as the three-argument getAssociation plus a schema file, and the
     * result is a plain Iterator with no release().
     */
    public Iterator getAssociationUseFile(String s,
                                                              int type,
                                                              String filename,
                                                              String schemaFile) throws CTCUserException,
                                                                  ExternalInitializationRequired,
                                                                  UninitializedNode;

    /**
     * Takes no arguments and declares no checked exceptions, unlike every other method here.
     */
    public boolean doDomCache();
}
