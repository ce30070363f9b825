/*
 * Turns the statements of an AGREE annex library or subclause into IML source text. Each translate
 * call installs a fresh AgreeAnnexTranslationHelper and passes this object to accept, which calls
 * the matching visit method for each statement it reaches. Each visit appends its text to
 * translatedAnnex, so the entries follow visit order. Expressions are rendered by the shared
 * ImlPrintSwitch, types by getType, and names by the AGREE helper from TranslatorFactory. Assert,
 * guarantee and assume visits also record names in the helper's assertion, guarantee and
 * assumption lists, and unnamed ones draw REQ names from the per-instance UID counter, which
 * translate does not reset.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.agree.AgreeLibrary;
import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.AssertStatement;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.AssumeStatement;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.DoubleDotRef;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.FnDef;
import com.rockwellcollins.atc.agree.agree.GuaranteeStatement;
import com.rockwellcollins.atc.agree.agree.LemmaStatement;
import com.rockwellcollins.atc.agree.agree.NodeStmt;
import com.rockwellcollins.atc.agree.agree.PrimType;
import com.rockwellcollins.atc.agree.agree.PropertyStatement;
import com.rockwellcollins.atc.agree.agree.Type;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;
import com.rockwellcollins.atc.agree.agree.impl.NodeEqImpl;
import com.brivono.utrc.hermes.aadl.gen.iml.model.AgreeAnnexTranslationHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.Aadl2ImlHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.TranslatorFactory;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AgreeAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AgreeVisitor;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.RecordType;

public class AgreeTranslator extends AgreeAcceptExtension implements	AnnexTranslator, AgreeVisitor {

	// the resulting translation set for AgreeContracts
	private AgreeAnnexTranslationHelper annexTranslationHelper = new AgreeAnnexTranslationHelper();

	/**
	 * Name lookup for AGREE elements, used for named statements, function names and referenced
	 * types.
	 */
	private Aadl2ImlHelper translationHelper = TranslatorFactory
			.getHelper(Annex.Type.AGREE);

	/**
	 * Shared printer that renders AGREE expressions, and for assign and const statements the whole
	 * statement, as IML text.
	 */
	private ImlPrintSwitch printSwitch = new ImlPrintSwitch();

	/**
	 * Counter behind generated REQ names, starting at 1 and shared by unnamed assert, guarantee
	 * and assume statements: an unnamed assume followed by an unnamed guarantee become REQ1 and
	 * REQ2, and a later translate call on the same instance continues from REQ3.
	 */
	private int UID = 1;

	@Override
	public AgreeAnnexTranslationHelper translate(AnnexLibrary annex) {
		// Replacing the helper before visiting keeps entries from an earlier call out of this
		// result; the returned helper is the caller's, and the next call leaves it untouched.
		annexTranslationHelper = new AgreeAnnexTranslationHelper();
		accept(annex, this);
		return annexTranslationHelper;
	}

	@Override
	public AgreeAnnexTranslationHelper translate(AnnexSubclause annex,
			NamedElement element) {
		// Same reset as the library case; the container element is not used in building the
		// result.
		annexTranslationHelper = new AgreeAnnexTranslationHelper();
		accept(annex, this);
		return annexTranslationHelper;
	}

	@Override
	public boolean visit(AgreeContractSubclause contract) {
		// Emits one entry of three lines holding the subclause's name, its contract and the
		// subclause object's own string form; newLineIfNotEmpty ends a line only when text was
		// written on it.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("name: ");
		_builder.append(contract.getName());
		_builder.newLineIfNotEmpty();
		_builder.append("contract: ");
		_builder.append(contract.getContract());
		_builder.newLineIfNotEmpty();
		_builder.append("subclause: ");
		_builder.append(contract);
		_builder.newLineIfNotEmpty();
		String translation = _builder.toString();

		this.annexTranslationHelper.translatedAnnex.add(translation);
		return true;
	}

	@Override
	public boolean visit(AgreeLibrary library) {
		// A library adds no entry of its own; only the statements visited inside it produce text.
		return true;
	}

	// EqStatement ::= lhs+=Expr (',' lhs+=Expr)* '=' (expr=Expr | Node | (node=[NodeDef] '(' (arg+=Expr (','
	// arg+=Expr)*)? ')' (('when' whenClock=ClockPath) | ('merge' mergeClock=ClockPath (mergeArg+=MergeRhs (','
	// mergeArg+=MergeRhs)*)?))?);
	@Override
	public boolean visit(EqStatement statement) {
		// Only the first left-hand expression is printed, and the right side comes from getExpr
		// alone, so for lhs printed as a and rhs as b the entry is "a:= b;" with no trailing
		// newline, unlike the other statement kinds.
		String lhs = this.printSwitch.doSwitch(statement.getLhs().get(0));
		String rhs = this.printSwitch.doSwitch(statement.getExpr());

		String translation = lhs + ":= " + rhs +";";
		annexTranslationHelper.translatedAnnex.add(translation);
		return true;
	}

	@Override
	// PropStatement| AnonProp
	public boolean visit(PropertyStatement statement) {
		// The statement's name is not emitted; only its expression followed by ";" and a line
		// break.
		String translated = this.printSwitch.doSwitch(statement.getExpr());
		final StringConcatenation _builder = new StringConcatenation();
		_builder.append(translated);
		_builder.append(";");
		_builder.newLineIfNotEmpty();
		final String translation = _builder.toString();
		this.annexTranslationHelper.translatedAnnex
				.add(translation);
		return true;
	}

	@Override
	public boolean visit(AssignStatement statement) {
		// The whole statement goes to the printer here, so the printer decides how target and
		// value are laid out; this method only adds ";" and a line break.
		String translated = this.printSwitch.doSwitch(statement);
		final StringConcatenation _builder = new StringConcatenation();
		_builder.append(translated);
		_builder.append(";");
		_builder.newLineIfNotEmpty();
		final String translation = _builder.toString();
		this.annexTranslationHelper.translatedAnnex
		.add(translation);
		return true;
	}

	@Override
	public boolean visit(AssertStatement statement) {
		// get the expr + statement name + comment string

		// check for name print Req + global value otherwise
		String name = "";
		// A null or empty name gets a generated one; post-increment means the current UID is used
		// and then advanced, so the first unnamed statement is REQ1.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(statement.getName());
		if (_isNullOrEmpty) {
			final StringConcatenation _builder = new StringConcatenation();
			_builder.append("REQ");
			int _uID = this.UID;
			this.UID = (_uID + 1);
			_builder.append(Integer.valueOf(_uID));
			name = _builder.toString();
		} else {
			name = this.translationHelper.getName(statement);
		}

		String comment = statement.getStr();
		String translated = this.printSwitch.doSwitch(statement.getExpr());

		// The name goes into the assertion list as well as into the text, so later code can find
		// assertions by name without parsing translatedAnnex.
		this.annexTranslationHelper.assertion.add(name);

		final StringConcatenation _builder_2 = new StringConcatenation();
		// The entry has the form [Assert{comment="c"}] N : Bool := e; with the statement string
		// inserted as is between the quotes, so quotes inside it are not escaped.
		_builder_2.append("[Assert{comment=\"");
		_builder_2.append(comment);
		_builder_2.append("\"}] ");
		_builder_2.append(name);
		_builder_2.append(" : Bool := ");
		_builder_2.append(translated);
		_builder_2.append(";");
		_builder_2.newLineIfNotEmpty();
		final String translation = _builder_2.toString();

		this.annexTranslationHelper.translatedAnnex.add(translation);
		return true;
	}

	@Override
	public boolean visit(GuaranteeStatement statement) {
		// same as assertStatement
		String name = "";
		// Same naming rule as for asserts, drawing on the same counter.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(statement.getName());
		if (_isNullOrEmpty) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("REQ");
			int _uID = this.UID;
			this.UID = (_uID + 1);
			_builder.append(Integer.valueOf(_uID));
			name = _builder.toString();
		} else {
			name = this.translationHelper.getName(statement);
		}
		String comment = statement.getStr();
		String translated = this.printSwitch.doSwitch(statement.getExpr());
		// Guarantee names are kept apart from assertion and assumption names; the text differs
		// only in the Guarantee tag.
		this.annexTranslationHelper.guarantee.add(name);

		final StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append("[Guarantee{comment=\"");
		_builder_2.append(comment);
		_builder_2.append("\"}] ");
		_builder_2.append(name);
		_builder_2.append(" : Bool := ");
		_builder_2.append(translated);
		_builder_2.append(";");
		_builder_2.newLineIfNotEmpty();
		final String translation = _builder_2.toString();
		this.annexTranslationHelper.translatedAnnex.add(translation);
		return true;
	}

	@Override
	public boolean visit(AssumeStatement statement) {
		// same as assertStatement
		String name = "";
		// Same naming rule and counter as asserts and guarantees.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(statement.getName());
		if (_isNullOrEmpty) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("REQ");
			int _uID = this.UID;
			this.UID = (_uID + 1);
			_builder.append(Integer.valueOf(_uID));
			name = _builder.toString();
		} else {
			name = this.translationHelper.getName(statement);
		}
		String comment = statement.getStr();
		String translated = this.printSwitch
				.doSwitch(statement.getExpr());
		// Recorded in the assumption list; the entry uses the Assume tag and is otherwise
		// formatted like an assert.
		this.annexTranslationHelper.assumption.add(name);
		final StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("[Assume{comment=\"");
		_builder_1.append(comment);
		_builder_1.append("\"}] ");
		_builder_1.append(name);
		_builder_1.append(" : Bool := ");
		_builder_1.append(translated);
		_builder_1.append(";");
		_builder_1.newLineIfNotEmpty();
		final String translation = _builder_1.toString();
		this.annexTranslationHelper.translatedAnnex
				.add(translation);
		return true;
	}

	@Override
	// TODO: Discuss for lemma translation
	public boolean visit(LemmaStatement statement) {
		// Lemmas produce no entry.
		return true;
	}

	// TODO: remove hack
	@Override
	public boolean visit(FnDef statement) {
		
		// Arguments are walked twice: first for the bare type list, then for "name: Type" pairs.
		// For fn g(a: int, b: bool): real this yields "g : (Int, Bool) -> Real := fun (a: Int, b:
		// Bool): Real{", then a line holding a tab, a space and the body, then "};".
		String name = this.translationHelper.getName(statement);
		StringConcatenation _builder = new StringConcatenation();
		boolean hasArgs = false;
		for (final Arg in : statement.getArgs()) {
			if (!hasArgs) {
				hasArgs = true;
			} else {
				// appendImmediate puts the separator directly after the previous type, so
				// separators appear only between entries and a function with no arguments gets
				// empty parentheses.
				_builder.appendImmediate(", ", "");
			}
			String _type = this.getType(in.getType());
			_builder.append(_type);
		}
		String inputTypes = _builder.toString();
		String outputType = this.getType(statement.getType());
		StringConcatenation _builder_1 = new StringConcatenation();
		boolean hasArgs_1 = false;
		for (final Arg in_1 : statement.getArgs()) {
			if (!hasArgs_1) {
				hasArgs_1 = true;
			} else {
				_builder_1.appendImmediate(", ", "");
			}
			String _name = in_1.getName();
			_builder_1.append(_name);
			_builder_1.append(": ");
			String _type_1 = this.getType(in_1.getType());
			_builder_1.append(_type_1);
		}

		final String argsWithTypes = _builder_1.toString();
		
		// HACK: prints the name of one particular function
		boolean isCoordinate = name.equals("good_coordinate");
		if(isCoordinate) {
			InputOutput.println(name);
		}
		String body = this.printSwitch.doSwitch(statement.getExpr());
		
		
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append(name);

		_builder_2.append(" : (");
		_builder_2.append(inputTypes);
		_builder_2.append(") -> ");
		_builder_2.append(outputType);
		_builder_2.append(" := fun (");
		_builder_2.append(argsWithTypes);
		_builder_2.append(")");
		// The ": Type" clause after the parameter list is added only when getType gave a non-empty
		// string, for example when the return type is none of the kinds getType handles.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(outputType);
		boolean hasOutput = (!_isNullOrEmpty);
		if (hasOutput) {
			_builder_2.append(": ");
			_builder_2.append(outputType);
		}
		_builder_2.append("{");
		_builder_2.newLineIfNotEmpty();
		_builder_2.append("\t ");
		// The indentation argument repeats the tab-and-space prefix on every further line of a
		// multi-line body, so the whole body sits inside the braces.
		_builder_2.append(body, "\t ");
		_builder_2.newLineIfNotEmpty();
		_builder_2.append("};");
		_builder_2.newLine();
		String translation = _builder_2.toString();
		this.annexTranslationHelper.translatedAnnex.add(translation);
		return true;
	}
	
	/**
	 * Maps bool, int and real to Bool, Int and Real. Any other primitive name, or a missing one,
	 * gives a fixed message string. A DoubleDotRef gives the name of the element it points to, a
	 * RecordType gives its own name, and any other type gives null.
	 */
	public String getType(final Type type) {
		if ((type instanceof PrimType)) {
			String _name = ((PrimType)type).getName();
			if (_name != null) {
				switch (_name) {
					case "bool":
						return "Bool";
					case "int":
						return "Int";
					case "real":
						return "Real";
					default:
						break;
				}
			}
			return "primitive type could not be translated";
		}
		else {
			if ((type instanceof DoubleDotRef)) {
				return this.translationHelper.getName(((DoubleDotRef)type).getElm());
			}
			else {
				if ((type instanceof RecordType)) {
					return this.translationHelper.getName(((RecordType)type));
				}
			}
		}
		return null;
	}
	

	@Override
	// Const name 'x' ...
	public boolean visit(ConstStatement statement) {
		boolean result = false;
		// Const statements are printed whole, with no ";" or line break added here; the method
		// returns what the add call reports.
		String translated = this.printSwitch.doSwitch(statement);
		result = this.annexTranslationHelper.translatedAnnex.add(translated);
		return result;
	}
	
  @Override
  // NodeDef name 'args returns rets' BNF
  // node f(i: bool ...) returns (o: bool...);
  // let 
  //   o=false -> not i;
  // tel

  // should be translated as
  // type f exhibits (Synchronous) enum {node}
  // {
  // 	f: (x1: int) -> (out: int, z: int);
  //  	assert {forall (x1:int):
  //             var out:(int):=f(x1);
  //             out = x1;
  // 		}	           
  // };
  
  	public boolean visit(NodeDefImpl statement) {
  		// For node f(i: bool) returns (o: bool) with body equation o = e, the output is "type f
  		// exhibits (Synchronous) enum {node}", "{", "f: (Bool) -> (Bool);", "assert {", "forall
  		// (i:Bool){", "var o:(Bool) :=f(i);", "o = (e)", then the closing braces and a blank line,
  		// each nested line indented with tabs.
  		boolean result = false;
  		
  		// declare type
  		StringConcatenation _builder = new StringConcatenation();
  		_builder.append("type ");
  		String _name = statement.getName();
  		_builder.append(_name);
  		_builder.append(" exhibits (Synchronous) enum {node}");
  		_builder.newLineIfNotEmpty();
  		_builder.append("{");
  		_builder.newLine();
  		
  		// declare function
  		_builder.append("\t");
  		// The declared function is always called f, whatever the node's name; only the enclosing
  		// type carries the node name.
  		_builder.append("f: (");
  		boolean hasArgs = false;
  		for (final Arg in : statement.getArgs()) {
  			{
  				if (!hasArgs) {
  					hasArgs = true;
  				} else {
  					_builder.appendImmediate(", ", "\t");
  				}
  				String _type = this.getType(in.getType());
  				_builder.append(_type, "\t");
  			}
  		}
  		_builder.append(") -> (");
  		boolean hasRets = false;
  		for (final Arg out : statement.getRets()) {
  			{
  				if (!hasRets) {
  					hasRets = true;
  				} else {
  					_builder.appendImmediate(", ", "\t");
  				}
  				String _type_1 = this.getType(out.getType());
  				_builder.append(_type_1, "\t");
  			}
  		}
  		_builder.append(");");
  		_builder.newLineIfNotEmpty();
  		
  		// declare assertion rule
  		_builder.append("\t");
  		_builder.append("assert {");
  		_builder.newLine();
  		_builder.append("\t\t");
  		_builder.append("forall (");
  		boolean hasArgs_1 = false;
  		for (final Arg in_1 : statement.getArgs()) {
  			{
  				if (!hasArgs_1) {
  					hasArgs_1 = true;
  				} else {
  					_builder.appendImmediate(", ", "\t\t");
  				}
  				String _name_3 = in_1.getName();
  				_builder.append(_name_3, "\t\t");
  				_builder.append(":");
  				String _type_2 = this.getType(in_1.getType());
  				_builder.append(_type_2, "\t\t");
  			}
  		}
  		_builder.append("){");
  		_builder.newLineIfNotEmpty();
  		_builder.append("\t\t\t");
  		_builder.append("var ");
  		// A single return value keeps its own name; zero or several returns are bound to a
  		// variable named out, typed by the tuple of return types (empty for zero returns).
  		int _size = statement.getRets().size();
  		boolean _equals = (_size == 1);
  		if (_equals) {
  			String _name_4 = (statement.getRets().get(0)).getName();
  			_builder.append(_name_4, "\t\t\t");
  		} else {
  			_builder.append("out");
  		}
  		_builder.append(":(");
  		boolean hasRets_1 = false;
  		for (final Arg out_1 : statement.getRets()) {
  			{
  				if (!hasRets_1) {
  					hasRets_1 = true;
  				} else {
  					_builder.appendImmediate(", ", "\t\t\t");
  				}
  				String _type_3 = this.getType(out_1.getType());
  				_builder.append(_type_3, "\t\t\t");
  			}
  		}
  		_builder.append(") :=f(");
  		boolean hasArgs_2 = false;
  		for (final Arg in_2 : statement.getArgs()) {
  			{
  				if (!hasArgs_2) {
  					hasArgs_2 = true;
  				} else {
  					_builder.appendImmediate(", ", "\t\t\t");
  				}
  				String _name_5 = in_2.getName();
  				_builder.append(_name_5, "\t\t\t");
  			}
  		}
  		_builder.append(");");
  		_builder.newLineIfNotEmpty();
  		
  		// bind
  		_builder.append("\t\t\t");
  		// Must pick the same variable name as the declaration above, or the equality would refer
  		// to an undeclared name.
  		int _size_1 = statement.getRets().size();
  		boolean _equals_1 = (_size_1 == 1);
  		if (_equals_1) {
  			String _name_6 = (statement.getRets().get(0)).getName();
  			_builder.append(_name_6, "\t\t\t");
  		} else {
  			_builder.append("out");
  		}
  		_builder.append(" = (");
  		boolean hasStmts = false;
  		// Only the body's equations are printed, other statements are skipped. Each equation's right
  		// side is printed, joined with " ," in body order. The left-hand names are dropped, so
  		// tuple position follows statement order.
  		for (final NodeStmt stm : statement.getNodeBody().getStmts()) {
  			if (stm instanceof NodeEqImpl) {
  				if (!hasStmts) {
  					hasStmts = true;
  				} else {
  					_builder.appendImmediate(" ,", "\t\t\t");
  				}
  				
  				String _doSwitch = this.printSwitch.doSwitch(((NodeEqImpl) stm).getExpr());
  				_builder.append(_doSwitch, "\t\t\t");
  			}
  		}
  		_builder.append(")\t\t\t\t\t");
  		_builder.newLineIfNotEmpty();
  		_builder.append("\t\t");
  		_builder.append("}");
  		_builder.newLine();
  		_builder.append("\t");
  		_builder.append("};");
  		_builder.newLine();
  		_builder.append("} ");
  		_builder.newLine();
  		_builder.newLine();
  		
  		// put translation in list
  		String translation = _builder.toString();
  		// The whole node definition is stored as one entry, and the method returns what the add
  		// call reports.
  		result = this.annexTranslationHelper.translatedAnnex.add(translation);
  		return result;
  	}
  	
}
