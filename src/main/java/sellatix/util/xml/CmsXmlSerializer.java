package sellatix.util.xml;

import sellatix.util.matcher.AbstractMatcher;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.xerces.util.XMLSymbols;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xml.serialize.ElementState;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMError;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes an element's children only when the matcher accepts them; a null matcher accepts all of
 * them. The element's own attributes are always written.
 */
public class CmsXmlSerializer extends XMLSerializer 
{

    private AbstractMatcher matcher = null;
    

	public CmsXmlSerializer(AbstractMatcher matcher) 
    {
        this.matcher = matcher;
	}

    

	// serializes the element, writing only the children accepted by the matcher
	protected void serializeElement(Element elem) 
		throws IOException 
	{
		// Each element opens one namespace scope on fNSBinder. Both the children branch and the
		// empty-element branch pop it exactly once.
		if (fNamespaces) {
			fLocalNSBinder.reset();
			fNSBinder.pushContext();
		}
    
		String tagName = elem.getTagName();
    
		ElementState state;

		// Check if document already started
		state = getElementState();

		// Before the new tag, close the parent's start tag if it is still open and leave any open
		// CDATA section.
		if (isDocumentState()) {
			// Printer not used yet, print document start line
			if (!_started)
				startDocument(tagName);
		} else {
			// Terminate open element
			if (state.empty)
				_printer.printText('>');
			// Must leave CData section first
			if ( state.inCData  ) {
				_printer.printText("]]>");
				state.inCData = false;
			}
      
			if (_indenting
				&& ! state.preserveSpace
				&& (state.empty || state.afterElement || state.afterComment))
				_printer.breakLine();
		}
		
		// Start from the enclosing element's setting; an xml:space attribute below may then
		// override it for this element.
		setPreserveSpace(state.preserveSpace);

		int attrCount = 0;
		NamedNodeMap attrMap = null;

		if( elem.hasAttributes() ) {
			attrMap = elem.getAttributes();
			attrCount = attrMap.getLength();
		}

		if( ! fNamespaces  ) {
			_printer.printText('<');
			_printer.printText(tagName);
			_printer.indent();

			// For each attribute print it's name and value as one part, separated with a space
			for (int i = 0; i < attrCount; i++) {
				Attr attr = (Attr) attrMap.item(i);
				String name = attr.getName();
				String value = attr.getValue();
				if(value == null) value = "";
	  
				// Unspecified (defaulted) attributes are not printed, but their xml:space value
				// still controls whitespace.
				if( attr.getSpecified() ) {
					// The printer will be responsible for escaping any attribute
					_printer.printSpace();
					_printer.printText(name);
					_printer.printText("=\"");
					printEscaped(value);
                    
					_printer.printText('"');
				}
	            
				// Handle special case of xml:space attribute.
				if (name.equals("xml:space")) {
					if (value.equals("preserve"))
						setPreserveSpace(true);
					else
						setPreserveSpace(_format.getPreserveSpace());
				}
			}
		} else { // if (fNamespaces) 
	        
			/*** Lookup the prefix for the namespace:
			 * .    if found,
			 *.   . forget about the original prefix,
			 *.   . live it as an attribute (do nothing)
			 *.    else  
			 *.   . declare this as default, (xmlns='elem.getNamespaceURI())
			 *.   . add this new attribute to this element
			 ***/

         
               /********************
              	* Note down the attributes that need a Namespace declaration
              	* Resolve Prefix Conflicts ( attributes /elements ), if error, use NSX prefix
              	********************/
         
			for (int i = 0; i < attrCount; i++) {
            
				// First pass: register the xmlns declarations before the element name is resolved,
				// so the prefix lookup below can see them.
				Attr attr = (Attr) attrMap.item(i);
				String attrName = attr.getNamespaceURI();
             
				//Check if the namespace Definition is asked for
				if( attrName == null ||  !attrName.equals(NamespaceContext.XMLNS_URI))
					continue;
            
				String value = attr.getNodeValue();
				if(value == null) value = XMLSymbols.EMPTY_STRING;
            
				//No prefixes other than xmlns is allowed to have XMLNS as the namespace
             
				if( value.equals(NamespaceContext.XMLNS_URI) )  {
               
					// Binding a prefix to the xmlns namespace itself is only reported, and only
					// when a handler exists. If the handler returns false, serialization aborts.
					if(fDOMErrorHandler != null)   {
						//If no prefixes other than xmlns is bound to the xmlns uri
						modifyDOMError("No prefix other than 'xmlns' can be bound to 'http://www.w3.org/2000/xmlns/' namespace name",
							DOMError.SEVERITY_ERROR, null, (Node)attr);
                  
						if( ! fDOMErrorHandler.handleError(fDOMError) )
							throw new RuntimeException("Stopped at user request");
					} 
				} else {
					String pref = attr.getPrefix();
					// Prefixes and URIs are interned through fSymbolTable, so the == comparisons
					// below compare symbols, not string contents.
					pref =  (pref == null || pref.length() == 0) ? XMLSymbols.EMPTY_STRING : fSymbolTable.addSymbol(pref); 
					String localpart = fSymbolTable.addSymbol(attr.getLocalName());
					//Declare the namespace properly
                 //Prefix is xmlns
					if(pref == XMLSymbols.PREFIX_XMLNS) {
                      //If Value is not an empty String add it as a namespace declaration
						value = fSymbolTable.addSymbol(value);
						// An empty xmlns:p="" value is not recorded as a binding.
						if(value.length() != 0) 
							fNSBinder.declarePrefix(localpart, value );// Add it to the prefix Bindings
					}
                  
                  
					else {
						//Prefix is empty, Set default namespace
						value = fSymbolTable.addSymbol(value);
						fNSBinder.declarePrefix(XMLSymbols.EMPTY_STRING, value );// Add it to the prefix Bindings
					}
				}
			} // for attributes


			// An element with an empty namespace URI but a prefix is written under its local name,
			// without the prefix.
			String elemURI = elem.getNamespaceURI();
			String prefix = elem.getPrefix();
                
			// If the Namespace URI is an EMPTY_STRING 
			if(elemURI != null && prefix != null && elemURI.length() == 0 && prefix.length() != 0 ){
				//If there is a prefix ( other than xmlns) even if the elem namespace is an empty string (L2 Errata)
				prefix = null; //Make it a null , to get it looked in the local prefix bindings
                  
				//Print the elemname as LocalPart
				_printer.printText('<');
				_printer.printText(elem.getLocalName());
				_printer.indent();
			} else  {
				// Print element name
				_printer.printText('<');
				_printer.printText(tagName);
				_printer.indent();
			}
               
               
         
			//Look for a namespace binding for the namespace
			if (elemURI != null) { // If namespace is not null
				elemURI = fSymbolTable.addSymbol(elemURI);
				prefix = (prefix == null || prefix.length() == 0) ? XMLSymbols.EMPTY_STRING : fSymbolTable.addSymbol(prefix);
				// A declaration is printed only when the prefix is not already bound to this URI
				// in scope. It is then recorded in both binders so descendants reuse it.
				if(fNSBinder.getURI(prefix) != elemURI)  { //Look for a namespace binding for the ElementQName namespace
					//Bind the prefix and add it to the element
					cmsPrintNamespaceAttr(prefix,elemURI);
               
					fLocalNSBinder.declarePrefix(prefix, elemURI);	
               
					fNSBinder.declarePrefix(prefix, elemURI);	
               
				}
            
			} else {//If Element namespace is null
				// A DOM Level 1 element has no local name. It is reported but still written by its
				// tag name.
				if(elem.getLocalName() == null) {
					
					if(fDOMErrorHandler != null) {
                  modifyDOMError("DOM Level 1 Node: " 
                               + elem.getNodeName(), 
                               DOMError.SEVERITY_ERROR, null, (Node)elem);
						if( ! fDOMErrorHandler.handleError(fDOMError) )
							throw new RuntimeException("Process stoped at user request");
					}
				} else {
					   //Element namespace is null
					   //All the namespace bindings in scope should be unbound 
				      //      now. Hence look for
						//             a default namespace binding in scope. If one exists, create an attr 
						//             and bind the default NS to an empty string
				      String nsPresent = fNSBinder.getURI(XMLSymbols.EMPTY_STRING);
					
				      // A no-namespace element under an in-scope default namespace gets xmlns=""
				      // so it does not inherit that default.
				      if( nsPresent != null && nsPresent.length()>0){
				        
                     cmsPrintNamespaceAttr(XMLSymbols.EMPTY_STRING,XMLSymbols.EMPTY_STRING);
                     
						fLocalNSBinder.declarePrefix(XMLSymbols.EMPTY_STRING, XMLSymbols.EMPTY_STRING);	
                     
						fNSBinder.declarePrefix(XMLSymbols.EMPTY_STRING, XMLSymbols.EMPTY_STRING);	
				      }
				} 
			}
         
			// For attributes with a namespace declaration 
			// do not use the prefixMappings stuff
			for(int j = 0; j < attrCount; j++) {
				// Second pass: write every attribute. Declarations bound in the first pass are
				// printed here unless this element has already printed them.
				Attr attr = (Attr) attrMap.item(j);
				String value = attr.getValue();
				String localName = attr.getNodeName();
				String uri = attr.getNamespaceURI();
				// An empty attribute namespace is treated as no namespace, and the attribute is
				// written by its local name.
				if(uri != null && uri.length()==0){
					uri = null;
					localName = attr.getLocalName();
				}
 
				if(value == null) value = XMLSymbols.EMPTY_STRING;
                   
				///If the name has a namespace
              if( uri != null) {
					String prefix1 = attr.getPrefix();
					prefix1 = ( prefix1 == null) ? XMLSymbols.EMPTY_STRING : fSymbolTable.addSymbol(prefix1); 
					String localpart = fSymbolTable.addSymbol(attr.getLocalName());
               
      
					if( uri != null && uri.equals(NamespaceContext.XMLNS_URI) ) {
                  String prfx = attr.getPrefix();
						
						// If there is a prefix                  
						// Prefix is xmlns
   					prfx = ( prfx == null || prfx.length() ==0) ? XMLSymbols.EMPTY_STRING : fSymbolTable.addSymbol(prfx); 
						String lpart = fSymbolTable.addSymbol(attr.getLocalName());
						//if xmlns:pref1="foo:bar , store pref1 as the key and foo:bar as value
						if( prfx == XMLSymbols.PREFIX_XMLNS ) {
							String nsPref = fLocalNSBinder.getURI(lpart);
                     
							//If the namespace is not in scope
							value = fSymbolTable.addSymbol(value);
							// xmlns:p is printed at most once per element, and never with an empty
							// value.
							if(nsPref == null && value.length() != 0) {
                     
								cmsPrintNamespaceAttr(lpart,value);
								fLocalNSBinder.declarePrefix(lpart, value);
							}
						} else {
							// A default xmlns is printed only if this element has not already
							// declared a default locally.
							String nsPres = fNSBinder.getURI(XMLSymbols.EMPTY_STRING);
                     String nsPres1 = fLocalNSBinder.getURI( XMLSymbols.EMPTY_STRING);
                     value = fSymbolTable.addSymbol(value);
							//If there is already an NS def /scoped/, use it.
							if( nsPres1 == null ) {
                        
								cmsPrintNamespaceAttr(XMLSymbols.EMPTY_STRING,value);
								//The NSBinds are already updated above. Just print the NSdecl
							}
						}
					} else {

						uri = fSymbolTable.addSymbol(uri);
						String pref = fNSBinder.getURI(prefix1);
                  
						//If there is a prefix for an NS                  
						if(prefix1 == XMLSymbols.EMPTY_STRING || pref != uri){
							// With no prefix, or a prefix bound to another URI, an existing
							// non-default prefix for the URI is reused. Otherwise the attribute's
							// own prefix is declared, or a new one is made.
							localName = attr.getNodeName();
							String prf = fNSBinder.getPrefix(uri);
							if( prf != null && prf != XMLSymbols.EMPTY_STRING ) {
								prefix1 = prf;
								localName = prefix1 + ":" + localpart;
							} else {
								//Create a new prefix, bind it, and add this new binding as an attribute to the declaration
								if(prefix1 == XMLSymbols.EMPTY_STRING || fLocalNSBinder.getURI(prefix1) != null){
									// Generated prefixes are NS1, NS2, ..., and the first one not
									// bound on this element is used. If NS1 is taken, the
									// attribute is written as NS2:local.
									int counter = 1;
									do {
										prefix1 = fSymbolTable.addSymbol("NS" + counter++);
									} while ( fLocalNSBinder.getURI(prefix1) != null);
								localName = prefix1 + ":" + localpart;
								}
                        
								cmsPrintNamespaceAttr(prefix1,uri);
                        value = fSymbolTable.addSymbol(value);
								fLocalNSBinder.declarePrefix(prefix1, value);								
								fNSBinder.declarePrefix(prefix1, uri );
							}
						}
						cmsPrintAttribute(localName, value == null ? XMLSymbols.EMPTY_STRING : value, attr.getSpecified(), attr);
					}
				} else {
					//if the attr name doen't have an NS or if the attr name has an NS, but the corresponding definition is not imported.
               if(attr.getLocalName() == null){
						if(fDOMErrorHandler != null) {
							//No local name is associated with this attribute; this is not namespace feature conformant.
                     modifyDOMError("DOM Level 1 Node: " 
                                   + localName, 
                                   DOMError.SEVERITY_ERROR, null, (Node)attr);
							if( ! fDOMErrorHandler.handleError(fDOMError) )
								throw new RuntimeException("Stopped at user request");
						}
						
                  cmsPrintAttribute(localName, value, attr.getSpecified(), attr);
						
               } else 
                  cmsPrintAttribute(localName, value, attr.getSpecified(), attr);
				}
			}
		} // Fi fNamespaces
		
		// Print children
		if ( elem.hasChildNodes() ) {
			// Children are filtered by acceptChild. An element whose children are all rejected
			// still gets separate start and end tags, not "/>".
			state = enterElementState(null,null, tagName, getPreserveSpace());

			state.doCData = _format.isCDataElement(tagName);
			state.unescaped = _format.isNonEscapingElement(tagName);
             
			Node child = elem.getFirstChild();
			for (; child != null; child = child.getNextSibling()) {
	            // many children will not be acceptable to current matcher
                if (acceptChild(child))
                {   
                    serializeNode(child);
                }
			}
			
			if( fNamespaces )
				fNSBinder.popContext();

			endElementIO(null,null, tagName);
		} else {
             if( fNamespaces )
              	fNSBinder.popContext();
      
			// Terminate element
			_printer.unindent();
			_printer.printText("/>");
			state.afterElement = true;
			state.afterComment = false;
			state.empty = false;
			if (isDocumentState())
				_printer.flush();
		}
	} // end serializeElement(elem)
	

	///HELPERS...

	protected boolean acceptChild(Node childNode)
	{
        return matcher == null || matcher.doesMatch(childNode);
	}
	

   // Reflection access to XMLSerializer members that are not reachable otherwise
   
	
   /// PrintAttributeField
	final static Class superClass = XMLSerializer.class;
   final static String fPreserveSpaceFieldName = "fPreserveSpace";
	/**
	 * fPreserveSpace is private to XMLSerializer and reached by reflection. Any failure yields
	 * false with no error.
	 */
	private boolean getPreserveSpace() {
      boolean preserveSpace = false;
		try {
			Field fPreserveSpace = superClass.getDeclaredField(fPreserveSpaceFieldName);
			fPreserveSpace.setAccessible(true);
			preserveSpace = ((Boolean)fPreserveSpace.get(this)).booleanValue();
		} catch(Exception e ) {
         //Bandaid fetch method, 
         // TODO: fix this when a better way of doing things comes along
      }
      return preserveSpace;
   }   
   
   /**
    * Failures are ignored, so preserve-space tracking stops without notice if the field cannot be
    * reached.
    */
   private void setPreserveSpace(boolean preserveSpace) {
		try {
         Field fPreserveSpace = superClass.getDeclaredField(fPreserveSpaceFieldName);
			fPreserveSpace.setAccessible(true);
			fPreserveSpace.set(this, new Boolean(preserveSpace) );
		} catch(Exception e ) {
         //Bandaid field setter, 
         // TODO: fix this when a better way of doing things comes along
      }
	}

   
	//// PrintAttribute
   final static String mPrintAttributeName = "printAttribute";
   final static Class[] mPrintAttributeTypes = { String.class, String.class, boolean.class, Attr.class };
	/**
	 * Only an IOException thrown inside printAttribute propagates. Any other failure, such as the
	 * method not being found, means the attribute is not written and no error is raised.
	 */
	private void cmsPrintAttribute(String a, String b, boolean c, Attr d ) 
		throws IOException 
	{
		try {
   		Method mPrintAttribute = superClass.getDeclaredMethod(mPrintAttributeName, mPrintAttributeTypes);
			mPrintAttribute.setAccessible(true);
	      mPrintAttribute.invoke(this, a, b, new Boolean(c), d );
      } catch(InvocationTargetException ite) {
			Throwable t = ite.getTargetException();
			if( t instanceof IOException ) {
				IOException ioe = (IOException)t;
				throw ioe;
			}
      } catch(Exception e ) {
         //Bandaid fetch method, 
         // TODO: fix this when a better way of doing things comes along
      }
	}

   //// PrintNamespaceAttr
   
   final static String mPrintNamespaceAttrName="printNamespaceAttr";
	final static Class[] mPrintNamespaceAttrTypes = {String.class, String.class};
	/**
	 * As with cmsPrintAttribute, only IOExceptions propagate. Any other failure means the
	 * declaration is not written.
	 */
	private void cmsPrintNamespaceAttr(String b, String c ) 
		throws IOException 
	{
		try {
 			Method mPrintNamespaceAttr = superClass.getDeclaredMethod(mPrintNamespaceAttrName, mPrintNamespaceAttrTypes);
			mPrintNamespaceAttr.setAccessible(true);
			mPrintNamespaceAttr.invoke(this, b, c );
		} catch(InvocationTargetException ite) {
			Throwable t = ite.getTargetException();
			if( t instanceof IOException ) {
				IOException ioe = (IOException)t;
				throw ioe;
			}
      } catch(Exception e ) {
         //Bandaid fetch method, 
         // TODO: fix this when a better way of doing things comes along
      }
	}


}
