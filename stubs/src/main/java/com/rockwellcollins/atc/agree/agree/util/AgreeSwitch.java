/*
 * Stand-in for AGREE's AgreeSwitch; not AGREE. Hands an object to the case method for its kind; a
 * case that gives null, or an object of no listed kind, goes to defaultCase, which gives null.
 */
package com.rockwellcollins.atc.agree.agree.util;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.BinaryExpr;
import com.rockwellcollins.atc.agree.agree.BoolLitExpr;
import com.rockwellcollins.atc.agree.agree.CallExpr;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.EnumLitExpr;
import com.rockwellcollins.atc.agree.agree.IfThenElseExpr;
import com.rockwellcollins.atc.agree.agree.IntLitExpr;
import com.rockwellcollins.atc.agree.agree.LinearizationDef;
import com.rockwellcollins.atc.agree.agree.NamedElmExpr;
import com.rockwellcollins.atc.agree.agree.NodeEq;
import com.rockwellcollins.atc.agree.agree.PreExpr;
import com.rockwellcollins.atc.agree.agree.PrimType;
import com.rockwellcollins.atc.agree.agree.RealLitExpr;
import com.rockwellcollins.atc.agree.agree.SelectionExpr;
import com.rockwellcollins.atc.agree.agree.UnaryExpr;

import org.eclipse.emf.ecore.EObject;

public class AgreeSwitch<T> {

	public T doSwitch(EObject object) {
		T result = null;
		// Only the first interface in this order that the object implements gets a case, and
		// supertype cases are never tried, whereas EMF's generated switch dispatches on the EClass
		// and tries each supertype's case before defaultCase.
		if (object instanceof BinaryExpr) {
			result = caseBinaryExpr((BinaryExpr) object);
		} else if (object instanceof UnaryExpr) {
			result = caseUnaryExpr((UnaryExpr) object);
		} else if (object instanceof PreExpr) {
			result = casePreExpr((PreExpr) object);
		} else if (object instanceof IfThenElseExpr) {
			result = caseIfThenElseExpr((IfThenElseExpr) object);
		} else if (object instanceof CallExpr) {
			result = caseCallExpr((CallExpr) object);
		} else if (object instanceof NamedElmExpr) {
			result = caseNamedElmExpr((NamedElmExpr) object);
		} else if (object instanceof SelectionExpr) {
			result = caseSelectionExpr((SelectionExpr) object);
		} else if (object instanceof EnumLitExpr) {
			result = caseEnumLitExpr((EnumLitExpr) object);
		} else if (object instanceof BoolLitExpr) {
			result = caseBoolLitExpr((BoolLitExpr) object);
		} else if (object instanceof IntLitExpr) {
			result = caseIntLitExpr((IntLitExpr) object);
		} else if (object instanceof RealLitExpr) {
			result = caseRealLitExpr((RealLitExpr) object);
		} else if (object instanceof Arg) {
			result = caseArg((Arg) object);
		} else if (object instanceof PrimType) {
			result = casePrimType((PrimType) object);
		} else if (object instanceof NodeEq) {
			result = caseNodeEq((NodeEq) object);
		} else if (object instanceof ConstStatement) {
			result = caseConstStatement((ConstStatement) object);
		} else if (object instanceof AssignStatement) {
			result = caseAssignStatement((AssignStatement) object);
		} else if (object instanceof LinearizationDef) {
			result = caseLinearizationDef((LinearizationDef) object);
		}
		return result != null ? result : defaultCase(object);
	}

	public T caseBinaryExpr(BinaryExpr object) {
		return null;
	}

	public T caseUnaryExpr(UnaryExpr object) {
		return null;
	}

	public T casePreExpr(PreExpr object) {
		return null;
	}

	public T caseIfThenElseExpr(IfThenElseExpr object) {
		return null;
	}

	public T caseCallExpr(CallExpr object) {
		return null;
	}

	public T caseNamedElmExpr(NamedElmExpr object) {
		return null;
	}

	public T caseSelectionExpr(SelectionExpr object) {
		return null;
	}

	public T caseEnumLitExpr(EnumLitExpr object) {
		return null;
	}

	public T caseBoolLitExpr(BoolLitExpr object) {
		return null;
	}

	public T caseIntLitExpr(IntLitExpr object) {
		return null;
	}

	public T caseRealLitExpr(RealLitExpr object) {
		return null;
	}

	public T caseArg(Arg object) {
		return null;
	}

	public T casePrimType(PrimType object) {
		return null;
	}

	public T caseNodeEq(NodeEq object) {
		return null;
	}

	public T caseConstStatement(ConstStatement object) {
		return null;
	}

	public T caseAssignStatement(AssignStatement object) {
		return null;
	}

	public T caseLinearizationDef(LinearizationDef object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}
}
