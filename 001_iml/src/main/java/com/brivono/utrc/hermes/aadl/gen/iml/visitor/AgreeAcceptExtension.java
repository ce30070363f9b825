/*
 * Dispatches the AGREE contracts inside AADL annexes to an AgreeVisitor, one statement at a time.
 * An annex library or subclause is unwrapped from its default annex form to the parsed AGREE
 * contract. Each of its spec statements then goes through accept(SpecStatement), which picks the
 * visitor overload by runtime type. A separate entry point pretty-prints a whole AgreeProgram to
 * standard output. No state is kept between calls, and the annex entry points drop the results of
 * the individual visits.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import com.rockwellcollins.atc.agree.agree.AgreeContract;
import com.rockwellcollins.atc.agree.agree.AgreeContractLibrary;
import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.agree.AssertStatement;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.AssumeStatement;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.Contract;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.FnDef;
import com.rockwellcollins.atc.agree.agree.GuaranteeStatement;
import com.rockwellcollins.atc.agree.agree.LemmaStatement;
import com.rockwellcollins.atc.agree.agree.PropertyStatement;
import com.rockwellcollins.atc.agree.agree.SpecStatement;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;
import com.rockwellcollins.atc.agree.analysis.ast.AgreeProgram;
import com.rockwellcollins.atc.agree.analysis.ast.visitors.AgreeASTPrettyprinter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.DefaultAnnexLibrary;
import org.osate.aadl2.DefaultAnnexSubclause;

@SuppressWarnings("all")
public class AgreeAcceptExtension {
  public String accept(final AgreeProgram program, final AgreeVisitor visitor) {
    String _xblockexpression = null;
    {
      // The visitor argument is not used. The prettyprinter collects text as the program accepts
      // it, and InputOutput.println prints that text and returns it, so the method returns exactly
      // what was printed.
      final AgreeASTPrettyprinter prettyprinter = new AgreeASTPrettyprinter();
      program.accept(prettyprinter);
      _xblockexpression = InputOutput.<String>println(prettyprinter.toString());
    }
    return _xblockexpression;
  }
  
  public void accept(final AnnexLibrary annex, final AgreeVisitor visitor) {
    // Annexes that are not a DefaultAnnexLibrary are skipped. The parsed library must be an AGREE
    // contract library holding an AgreeContract; any other type makes a cast throw
    // ClassCastException, which this method does not catch.
    if ((annex instanceof DefaultAnnexLibrary)) {
      final AnnexLibrary parsedAnnexLibrary = ((DefaultAnnexLibrary)annex).getParsedAnnexLibrary();
      final AgreeContractLibrary agreeLibrary = ((AgreeContractLibrary) parsedAnnexLibrary);
      final Contract contract = agreeLibrary.getContract();
      final AgreeContract agreeContract = ((AgreeContract) contract);
      EList<SpecStatement> _specs = agreeContract.getSpecs();
      for (final SpecStatement spec : _specs) {
        this.accept(spec, visitor);
      }
    }
  }
  
  public Object accept(final AnnexSubclause annex, final AgreeVisitor visitor) {
    Object _xblockexpression = null;
    {
      Object out = null;
      if ((annex instanceof DefaultAnnexSubclause)) {
        // A failing cast or lookup here, for example on a subclause parsed by another annex
        // language, is absorbed by the catch below.
        try {
          final AnnexSubclause parsedAnnexSubclause = ((DefaultAnnexSubclause)annex).getParsedAnnexSubclause();
          final AgreeContractSubclause agreeSubclause = ((AgreeContractSubclause) parsedAnnexSubclause);
          final Contract contract = agreeSubclause.getContract();
          final AgreeContract agreeContract = ((AgreeContract) contract);
          EList<SpecStatement> _specs = agreeContract.getSpecs();
          for (final SpecStatement spec : _specs) {
            this.accept(spec, visitor);
          }
        } catch (final Throwable _t) {
          // Only Exception subclasses are swallowed; Errors and other Throwables are rethrown
          // unchanged through sneakyThrow. Because out is null on both paths, this method always
          // returns null.
          if (_t instanceof Exception) {
            out = null;
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
      _xblockexpression = out;
    }
    return _xblockexpression;
  }
  
  public Object accept(final SpecStatement spec, final AgreeVisitor visitor) {
    Object _xblockexpression = null;
    {
      Object ret = null;
      // The first matching instanceof branch wins, so this order decides which overload sees a
      // statement that implements several of these types. The result is the visitor's boolean,
      // boxed.
      if ((spec instanceof AssertStatement)) {
        ret = visitor.visit(((AssertStatement)spec));
      } else {
        if ((spec instanceof EqStatement)) {
          ret = visitor.visit(((EqStatement)spec));
        } else {
          if ((spec instanceof PropertyStatement)) {
            ret = visitor.visit(((PropertyStatement)spec));
          } else {
            if ((spec instanceof AssignStatement)) {
              ret = visitor.visit(((AssignStatement)spec));
            } else {
              if ((spec instanceof AssumeStatement)) {
                ret = visitor.visit(((AssumeStatement)spec));
              } else {
                if ((spec instanceof GuaranteeStatement)) {
                  ret = visitor.visit(((GuaranteeStatement)spec));
                } else {
                  if (spec instanceof LemmaStatement) {
                    ret = visitor.visit(((LemmaStatement)spec));
                  } else {
                    if ((spec instanceof FnDef)) {
                      ret = visitor.visit(((FnDef)spec));
                    } else {
                      if ((spec instanceof ConstStatement)) {
                        ret = visitor.visit(((ConstStatement)spec));
                      } else {
                        // NodeDefImpl is tested by its implementation class, to match the
                        // visitor's NodeDefImpl overload.
                        if ((spec instanceof NodeDefImpl)) {
                          ret = visitor.visit(((NodeDefImpl)spec));
                        } else {
                          // Unsupported statements are only reported. println prints the warning
                          // and returns it, so the caller gets the warning string instead of a
                          // Boolean.
                          String _name = spec.getClass().getName();
                          String _plus = ("[WARNING] No supported type:" + _name);
                          ret = InputOutput.println(_plus);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      _xblockexpression = ret;
    }
    return _xblockexpression;
  }
}
