/*
 * Translates AGREE annex expressions and statements into IML text by recursive dispatch. Each case
 * method builds the string for its own node and calls doSwitch on its child expressions, so nested
 * expressions are printed inside-out. Names of elements, types and fields come from
 * translationHelper, and data port classifier types come from aadlHelper. The temporal operators
 * pre and arrow carry an explicit IML type parameter, which getFlowType derives from a literal
 * operand's class name or from the declared type of the argument or port under pre. Data and event
 * data ports read or assigned by name get a ".data" suffix.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.BinaryExpr;
import com.rockwellcollins.atc.agree.agree.BoolLitExpr;
import com.rockwellcollins.atc.agree.agree.CallExpr;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.DoubleDotRef;
import com.rockwellcollins.atc.agree.agree.EnumLitExpr;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.IfThenElseExpr;
import com.rockwellcollins.atc.agree.agree.IntLitExpr;
import com.rockwellcollins.atc.agree.agree.LinearizationDef;
import com.rockwellcollins.atc.agree.agree.NamedElmExpr;
import com.rockwellcollins.atc.agree.agree.NodeEq;
import com.rockwellcollins.atc.agree.agree.PreExpr;
import com.rockwellcollins.atc.agree.agree.PrimType;
import com.rockwellcollins.atc.agree.agree.RealLitExpr;
import com.rockwellcollins.atc.agree.agree.SelectionExpr;
import com.rockwellcollins.atc.agree.agree.Type;
import com.rockwellcollins.atc.agree.agree.UnaryExpr;
import com.rockwellcollins.atc.agree.agree.impl.ArgImpl;
import com.rockwellcollins.atc.agree.agree.impl.NamedElmExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;
import com.rockwellcollins.atc.agree.agree.impl.PreExprImpl;
import com.rockwellcollins.atc.agree.agree.util.AgreeSwitch;
import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.Aadl2ImlHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.TranslatorFactory;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.osate.aadl2.DataPort;
import org.osate.aadl2.EventDataPort;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.RecordType;
import org.osate.aadl2.impl.DataPortImpl;

@SuppressWarnings("all")
public class ImlPrintSwitch extends AgreeSwitch<String> {
  /**
   * Used only by getFlowType(PreExpr) to turn a data port's classifier into an IML type name.
   */
  private Aadl2ImlHelper aadlHelper;
  
  /**
   * Helper from the factory that supplies the IML names of elements, referenced types, record
   * types and selected fields.
   */
  private Aadl2ImlHelper translationHelper = TranslatorFactory.getHelper(Annex.Type.AGREE);
  
  /**
   * Pretty printer for Agree expression and statements.
   * Produces Iml text
   * getOp helps with operator translation
   */
  public ImlPrintSwitch() {
    // The field initializer for translationHelper has already run by this point, so both helpers
    // are set before any case method is called.
    this.aadlHelper = Aadl2ImlHelper.createHelper(Annex.Type.AGREE);
  }
  
  @Override
  public String caseLinearizationDef(final LinearizationDef ctx) {
    // Only the expression body of a linearization definition is printed.
    return this.doSwitch(ctx.getExprBody());
  }
  
  @Override
  public String casePreExpr(final PreExpr ctx) {
    String _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // "pre(x)" becomes "pre<T>(x)". If getFlowType cannot resolve a type it returns an empty
      // string, and the output is "pre<>(x)".
      _builder.append("pre<");
      String _flowType = this.getFlowType(ctx);
      _builder.append(_flowType);
      _builder.append(">(");
      String _doSwitch = this.doSwitch(ctx.getExpr());
      _builder.append(_doSwitch);
      _builder.append(")");
      final String res = _builder.toString();
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseNodeEq(final NodeEq ctx) {
    String _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // Only the first name on the left-hand side is printed, followed by "=" and the translated
      // right-hand side.
      final String lhsName = ctx.getLhs().get(0).getName();
      _builder.append(lhsName);
      _builder.append("=");
      final String exprText = this.doSwitch(ctx.getExpr());
      _builder.append(exprText);
      final String res = _builder.toString();
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  /**
   * Translation for binary expressions: left op right, with the operator mapped by getOp.
   * left -> right becomes init<type>(left,right).
   * Brackets enclosing the whole source expression are kept.
   */
  @Override
  public String caseBinaryExpr(final BinaryExpr ctx) {
    String res = null;
    final String left = this.doSwitch(ctx.getLeft());
    String op = ctx.getOp();
    op = this.getOp(op);
    final String right = this.doSwitch(ctx.getRight());
    // The operands are already translated at this point. The original source text is read only to
    // decide whether the whole expression was written inside one pair of brackets.
    final String text = NodeModelUtils.getTokenText(NodeModelUtils.findActualNodeFor(ctx)).trim();
    final char beginning = text.charAt(0);
    int _length = text.length();
    final int _minus = (_length - 1);
    final char end = text.charAt(_minus);
    boolean hasBrackets = false;
    char _charAt = "(".charAt(0);
    // Matching outer characters are not enough. For "(a) and (b)", the inner text "a) and (b"
    // drops below depth zero, so no brackets are kept and the translation is "a && b".
    if (((beginning == _charAt) && 
      (end == ")".charAt(0)))) {
      int _length_1 = text.length();
      final int _minus_1 = (_length_1 - 1);
      final String textWithoutBrackets = text.substring(1, _minus_1);
      final boolean _areBracketsBalanced = this.areBracketsBalanced(textWithoutBrackets);
      hasBrackets = _areBracketsBalanced;
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(left);
    _builder.append(" ");
    _builder.append(op);
    _builder.append(" ");
    _builder.append(right);
    res = _builder.toString();
    // getOp passes "->" through unchanged by its default branch, so the comparison is against the
    // source spelling.
    final boolean isArrow = Objects.equal(op, "->");
    // The arrow becomes init<T>(left,right), where T comes from the operand literal or pre type,
    // for example "a -> pre(x)" gives init<Int>(a,pre<Int>(x)) when x is an int argument.
    if (isArrow) {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("init<");
      String _flowType = this.getFlowType(ctx);
      _builder_1.append(_flowType);
      _builder_1.append(">(");
      _builder_1.append(left);
      _builder_1.append(",");
      _builder_1.append(right);
      _builder_1.append(")");
      res = _builder_1.toString();
    }
    // The brackets wrap the final result, so a bracketed arrow gives "(init<T>(l,r))".
    if (hasBrackets) {
      String _res = res;
      res = (("(" + _res) + ")");
    }
    return res;
  }
  
  /**
   * Tracks nesting depth from left to right and returns false as soon as a ")" takes the depth
   * below zero. It returns true only when the depth ends at zero, so an empty string counts as
   * balanced. For example, "a)(b" fails at the first ")", while "(a)(b)" passes.
   */
  public boolean areBracketsBalanced(final String string) {
    boolean _xblockexpression = false;
    {
      int opened = 0;
      char[] _charArray = string.toCharArray();
      for (final char c : _charArray) {
        {
          final char _charAt = "(".charAt(0);
          boolean _equals = (c == _charAt);
          if (_equals) {
            opened++;
          } else {
            final char _charAt_1 = ")".charAt(0);
            boolean _equals_1 = (c == _charAt_1);
            if (_equals_1) {
              opened--;
            }
          }
          if ((opened < 0)) {
            return false;
          }
        }
      }
      boolean _xifexpression = false;
      if ((opened == 0)) {
        _xifexpression = true;
      } else {
        _xifexpression = false;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public String getOp(final String op) {
    String _switchResult = null;
    // Matching is done on the upper-cased text, so "and", "And" and "AND" all give "&&". Operators
    // without a mapping, such as "+", "-" or "->", are returned in their original spelling.
    String _upperCase = op.toUpperCase();
    final String operation = _upperCase;
    if (operation != null) {
      switch (operation) {
        case "AND":
          _switchResult = "&&";
          break;
        case "OR":
          _switchResult = "||";
          break;
        case "NOT":
          _switchResult = "!";
          break;
        default:
          _switchResult = op;
          break;
      }
    } else {
      _switchResult = op;
    }
    return _switchResult;
  }
  
  /**
   * Picks the type in this order: left literal, right literal, pre on the right, pre on the left,
   * otherwise null. For a literal, the simple class name with "LitExprImpl" removed is used, so
   * IntLitExprImpl gives "Int", RealLitExprImpl gives "Real" and BoolLitExprImpl gives "Bool".
   * These match the names produced by getType. For "0 -> pre(x)" the left literal decides, giving
   * "Int" before pre is examined.
   */
  public String getFlowType(final BinaryExpr ctx) {
    final Expr right = ctx.getRight();
    final Expr left = ctx.getLeft();
    final boolean leftIsLit = left.getClass().getName().endsWith("LitExprImpl");
    if (leftIsLit) {
      final String[] _split = left.getClass().getTypeName().split("\\.");
      final String _last = IterableExtensions.<String>last(((Iterable<String>)Conversions.doWrapArray(_split)));
      return _last.replaceAll("LitExprImpl", "");
    }
    final boolean rightIsLit = right.getClass().getName().endsWith("LitExprImpl");
    if (rightIsLit) {
      final String[] _split_1 = right.getClass().getTypeName().split("\\.");
      final String _last_1 = IterableExtensions.<String>last(((Iterable<String>)Conversions.doWrapArray(_split_1)));
      return _last_1.replaceAll("LitExprImpl", "");
    }
    // The empty start value means an unresolvable pre on the right falls through to the left
    // operand instead of returning.
    String flowtype = "";
    if ((right instanceof PreExprImpl)) {
      final PreExpr preRight = ((PreExpr) right);
      final String _flowType = this.getFlowType(preRight);
      flowtype = _flowType;
    }
    final boolean flowEmpty = flowtype.isEmpty();
    final boolean flowNotEmpty = (!flowEmpty);
    if (flowNotEmpty) {
      return flowtype;
    }
    if ((left instanceof PreExprImpl)) {
      final PreExpr preLeft = ((PreExpr) left);
      final String _flowType_1 = this.getFlowType(preLeft);
      flowtype = _flowType_1;
    }
    final boolean flowEmptyLeft = flowtype.isEmpty();
    final boolean flowNotEmptyLeft = (!flowEmptyLeft);
    if (flowNotEmptyLeft) {
      return flowtype;
    }
    return null;
  }
  
  /**
   * Maps AGREE primitive names to capitalized IML names. An unknown primitive yields an
   * explanatory text instead of a type. Named references and record types take their name from
   * translationHelper, and any other type gives null.
   */
  public String getType(final Type type) {
    boolean _matched = false;
    if (type instanceof PrimType) {
      _matched=true;
      String _switchResult = null;
      final String prim = ((PrimType)type).getName();
      if (prim != null) {
        switch (prim) {
          case "real":
            _switchResult = "Real";
            break;
          case "int":
            _switchResult = "Int";
            break;
          case "bool":
            _switchResult = "Bool";
            break;
          default:
            _switchResult = "primitive type could not be translated";
            break;
        }
      } else {
        _switchResult = "primitive type could not be translated";
      }
      return _switchResult;
    }
    if (!_matched) {
      if (type instanceof DoubleDotRef) {
        _matched=true;
        NamedElement _elm = ((DoubleDotRef)type).getElm();
        return this.translationHelper.getName(_elm);
      }
    }
    if (!_matched) {
      if (type instanceof RecordType) {
        _matched=true;
        return this.translationHelper.getName(((RecordType)type));
      }
    }
    return null;
  }
  
  /**
   * Resolves a type only when pre is applied directly to a named argument (through getType) or a
   * data port (through its classifier). Any other operand prints a console notice and returns an
   * empty string, which the callers treat as no type.
   */
  public String getFlowType(final PreExpr ctx) {
    final Expr exp = ctx.getExpr();
    if ((exp instanceof NamedElmExprImpl)) {
      final NamedElement elem = ((NamedElmExprImpl)exp).getElm();
      if ((elem instanceof ArgImpl)) {
        final Type type = ((ArgImpl)elem).getType();
        return this.getType(type);
      }
      if ((elem instanceof DataPortImpl)) {
        return this.aadlHelper.getType(((DataPortImpl)elem).getClassifier());
      }
    }
    final String className = ctx.getClass().getName();
    String _message = ("Expression " + className);
    String _plus = (_message + "is not supported");
    InputOutput.<String>println(_plus);
    return "";
  }
  
  @Override
  public String caseArg(final Arg ctx) {
    String _xblockexpression = null;
    {
      // The cast assumes the argument is an ArgImpl. The output has the form "name:Type " with a
      // trailing space, for example "x:Int ".
      final Type type = ((ArgImpl)ctx).getType();
      StringConcatenation _builder = new StringConcatenation();
      final String name = ctx.getName();
      _builder.append(name);
      _builder.append(":");
      final String _type = this.getType(type);
      _builder.append(_type);
      _builder.append(" ");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseEnumLitExpr(final EnumLitExpr ctx) {
    String _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // The enum's type name prefixes the value, so value "On" of type "Mode" gives "Mode.On "
      // with a trailing space.
      final String typeName = ctx.getEnumType().getElm().getName();
      _builder.append(typeName);
      _builder.append(".");
      final String value = ctx.getValue();
      _builder.append(value);
      _builder.append(" ");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseUnaryExpr(final UnaryExpr ctx) {
    String _xblockexpression = null;
    {
      final String body = this.doSwitch(ctx.getExpr());
      String _op = ctx.getOp();
      // The mapped operator is prepended without a space, so "not x" becomes "!x" and "-x" stays
      // "-x". An empty or null operator prints only the body.
      final String op = this.getOp(_op);
      StringConcatenation _builder = new StringConcatenation();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(op);
      final boolean hasOp = (!_isNullOrEmpty);
      if (hasOp) {
        _builder.append(op);
      }
      _builder.append(body);
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseSelectionExpr(final SelectionExpr ctx) {
    // The target is translated recursively first, so chained selections such as "a.b.c" build up
    // from the innermost target outward.
    final String firstPart = this.doSwitch(ctx.getTarget());
    String _name = ctx.getField().getName();
    boolean _tripleEquals = (_name == null);
    // A field with no name is printed to the console. Translation still continues through
    // translationHelper.
    if (_tripleEquals) {
      InputOutput.println(ctx.getField());
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(firstPart);
    _builder.append(".");
    String _name_1 = this.translationHelper.getName(ctx.getField());
    _builder.append(_name_1);
    final String name = _builder.toString();
    return name;
  }
  
  @Override
  public String caseNamedElmExpr(final NamedElmExpr ctx) {
    // The root and element names are printed to the console as a trace. The returned text depends
    // only on the element.
    NamedElement _elementRoot = ctx.getElementRoot();
    String _name = _elementRoot.getName();
    InputOutput.<String>println(_name);
    NamedElement _elm = ctx.getElm();
    String _name_1 = _elm.getName();
    InputOutput.<String>println(_name_1);
    NamedElement _elm_1 = ctx.getElm();
    // Data and event data ports are referred to through their data member, so a port named p
    // becomes "p.data". Any other element uses its helper name alone.
    if (((!(_elm_1 instanceof DataPort)) && (!(_elm_1 instanceof EventDataPort)))) {
      NamedElement _elm_2 = ctx.getElm();
      return this.translationHelper.getName(_elm_2);
    }
    NamedElement _elm_3 = ctx.getElm();
    String _name_2 = this.translationHelper.getName(_elm_3);
    return (_name_2 + ".data");
  }
  
  @Override
  public String caseAssignStatement(final AssignStatement statement) {
    String _xblockexpression = null;
    {
      final NamedElement assigned = statement.getId();
      String left = "";
      // Applies the same port rule as caseNamedElmExpr to the assignment target, giving "p.data =
      // expr" for a port p.
      if (((!(assigned instanceof DataPort)) && (!(assigned instanceof EventDataPort)))) {
        String _name = this.translationHelper.getName(assigned);
        left = _name;
      } else {
        String _name_1 = this.translationHelper.getName(assigned);
        left = (_name_1 + ".data");
      }
      final String right = this.doSwitch(statement.getExpr());
      _xblockexpression = (((left + " = ") + right));
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseCallExpr(final CallExpr ctx) {
    String _xblockexpression = null;
    {
      final NamedElement elem = ctx.getRef().getElm();
      String functionName = this.translationHelper.getName(elem);
      // Calls to node definitions target the node's function member, so a call to node N becomes
      // "N.node.f(...)". Other callees use their helper name alone.
      if ((elem instanceof NodeDefImpl)) {
        String _functionName = functionName;
        functionName = (_functionName + ".node.f");
      }
      final ArrayList<String> argNames = Lists.<String>newArrayList();
      EList<Expr> _args = ctx.getArgs();
      // Arguments are translated in declaration order. The following loop joins them with ", ", so
      // no arguments gives "f()".
      for (final Expr arg : _args) {
        {
          final String argName = this.doSwitch(arg);
          argNames.add(argName);
        }
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(functionName);
      _builder.append("(");
      {
        boolean _hasElements = false;
        for(final String argName_1 : argNames) {
          if (!_hasElements) {
            _hasElements = true;
          } else {
            _builder.appendImmediate(", ", "");
          }
          _builder.append(argName_1);
        }
      }
      _builder.append(")");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  @Override
  public String caseBoolLitExpr(final BoolLitExpr ctx) {
    String _xifexpression = null;
    boolean _isValue = ctx.getVal().isValue();
    if (_isValue) {
      _xifexpression = "true";
    } else {
      _xifexpression = "false";
    }
    return _xifexpression;
  }
  
  @Override
  public String casePrimType(final PrimType ctx) {
    super.casePrimType(ctx);
    // The printed text is the primitive type's low negative bound, after the superclass case has
    // been invoked.
    return ctx.getLowNeg();
  }
  
  @Override
  public String caseIntLitExpr(final IntLitExpr ctx) {
    return ctx.getVal();
  }
  
  @Override
  public String caseRealLitExpr(final RealLitExpr ctx) {
    return ctx.getVal();
  }
  
  @Override
  public String caseConstStatement(final ConstStatement ctx) {
    String _name = ctx.getName();
    String _plus = (_name + " := ");
    String _doSwitch = this.doSwitch(ctx.getExpr());
    // Constants use ":=" and a closing ";", unlike assignments, which use " = " with no
    // terminator. For example, "C" with value 5 gives "C := 5;".
    return ((_plus + _doSwitch) + ";");
  }
  
  @Override
  public String caseIfThenElseExpr(final IfThenElseExpr ctx) {
    // "if c then a else b" becomes "if (c) {a} else {b}".
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("if (");
    _builder.append(this.doSwitch(ctx.getA()));
    _builder.append(") {");
    _builder.append(this.doSwitch(ctx.getB()));
    _builder.append("} else {");
    _builder.append(this.doSwitch(ctx.getC()));
    _builder.append("}");
    return _builder.toString();
  }
}
