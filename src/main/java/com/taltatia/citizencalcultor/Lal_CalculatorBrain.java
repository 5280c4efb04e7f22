package com.taltatia.citizencalcultor;

/**
 * Holds the calculator state: the displayed operand, a pending operand and operator, a memory
 * register and a grand-total register. The string constants are the key labels that operator
 * comparisons match against.
 */
public class Lal_CalculatorBrain {
    public static final String ADD = "+";
    public static final String ADDTOMEMORY = "M+";
    public static final String CLEAR = "AC";
    public static final String CLEARMEMORY = "MC";
    public static final String COSINE = "cos";
    /**
     * The delete key's label is the word CORRECT, not its symbol, so comparisons must use this
     * constant.
     */
    public static final String DEL = "CORRECT";
    public static final String DIVIDE = "/";
    public static final String GT = "GT";
    public static final String INVERT = "1/x";
    public static final String MU = "MU";
    /**
     * Multiplication is labelled with the letter x, and SQUARED reuses it followed by a
     * superscript two.
     */
    public static final String MULTIPLY = "x";
    public static final String PERSENTAGE = "%";
    public static final String RECALLMEMORY = "MR";
    public static final String SINE = "sin";
    public static final String SQUARED = "x\u00b2";
    public static final String SUBTRACT = "-";
    public static final String SUBTRACTFROMMEMORY = "M-";
    public static final String TANGENT = "tan";
    public static final String TOGGLESIGN = "+/-";
    /**
     * Static, so this value is shared by every calculator instance rather than kept per object.
     */
    public static double after_check_new_latest_value;
    /**
     * Static like after_check_new_latest_value, so all instances see one shared operator.
     */
    public static String new_operator;
    private double second_oldest_value;
    private double third_oldest_value;
    public String mStrOperand;

    private double mWaitingOperand;
    private double mOperand;
    private double Last_per_value;
    private double Last_per_value_extra;
    private double Extra_new_mOperand_subtration;

    private String mWaitingOperator;
    /**
     * Memory register, kept separate from the working operands and starting at zero.
     */
    public double mCalculatorMemory;
    public double Add_PreResult = 0;
    public double Add_Presontage_Result = 0;
    public int operatorFlag = 0;
    public int operatorFlagExtra = 0;
    public int operatorFlagExtra_sub = 0;

    private boolean After_equal_to_addition = false;

    public double Extra_Add_PreResult = 0;
    public double Extra_Add_Presontage_Result = 0;

    public boolean FLAG = false;

    public double Fast_add_equal_to_value = 0;

    public boolean PerExtra = false;
    public int PerExtra_Operator_Flag = 0;

    public boolean PerExtra_after_equalto = false;

    public double Extra_Extra_Add_Presontage_Result = 0;
    public double Sub_PreResult = 0;

    public double Extra_Extra_Sub_Presontage_Result = 0;

    public double Sub_Presontage_Result = 0;
    public boolean Sub_Presontage_Result_flag = false;

    private double first_oldest_value;
    private double fourth_oldest_value;
    private double old_first_oldest_value;
    private double old_second_oldest_value;
    private double old_second_oldest_value_extra;

    public int newExtraFlag_operatorFlag = 0;

    private double persontage_value;
    public boolean PerFlag = false;

    public double PerResult = 0;

    public double PerResult_extra = 0;

    private double main_mWaitingOperand;
    private String main_mWaitingOperator;

    public double new_mOperand_addtion;
    public double new_mOperand_addtion_second;

    public double new_mOperand_subtration;
    public double new_mOperand_subtration_extra;
    public boolean MUFlag = false;

    public boolean add_after_not_sub_flag = false;
    public boolean addition_flag = false;

    public double af_per_add_operation_value = 0;
    public boolean aft_per_add_operation_flag = false;
    public double after_per_and_mul_value = 0;
    public double after_per_and_div_value = 0;

    private boolean after_check_new_latest_flag = false;
    private String after_check_operator;
    public double Pre_multiply_value;
    private double multiply_value;

    public double Extra_persontage_value = 0;
    public double Extra_persontage_value_sub = 0;

    public boolean Extra_per_divide_flage = false;
    public double Extra_per_divide_flage_value = 0;
    public double Extra_per_sub_flage_value = 0;

    public int after_equalto_flag_sub = 0;

    public double last_value_of_div_after_per = 0;
    /**
     * Grand-total register; only getResult writes it, and only when the last operator was GT.
     */
    private double mGT = 0;
    public boolean more_multy_operator_flag = false;
    public boolean Multiple_operator_and_last_sign_sub = false;
    public boolean multiplication_flag = false;

    public double extra_mOperand = 0;
    public boolean subtraction_flag = false;
    public double subtration_old_value = 0;
    public boolean divide_flag = false;
    public double divide_flag_value = 0;
    public boolean div_flag_extra = false;

    int count_add = 0;
    int count_divide = 0;
    int count_equal = 0;
    int count_mult = 0;
    int count_persontage = 0;
    int count_sub = 0;
    int count_toggle = 0;

    String new_latest_new_operator;
    String new_latest_old_operator;
    String extra_new_latest_old_operator;
    String old_operator;
    String new_after_equal_to_flag_value = "";
    String operator_value_false = null;
    String operator_value_true = null;
    private String str_val_1;
    String flag_new_latest_new_operator_mul;
    String flag_new_latest_new_operator_add;
    String flag_new_latest_new_operator_div;
    String flag_new_latest_new_operator_sub;
    boolean flag_add = false;
    boolean flag_sub = false;
    public boolean flag_sub_sub_value = false;

    public boolean flag_only_add_per_add = false;
    public boolean flag_only_add_per_sub = false;
    public boolean flag_only_add_per = false;
    public double flag_only_add_per_value = 0;
    private double new_latest_second_value;
    private double new_latest_second_value_extra;
    public boolean operationFlag = false;
    public boolean sameFlag = false;
    private double new_latest_value;
    private double final_latest_value = 0;

    private boolean special_persontage_flag_add = false;
    private boolean special_persontage_flag_sub = false;
    private boolean special_persontage_flag_mul = false;
    private boolean special_persontage_flag_div = false;
    private boolean special_persontage_flag = false;
    private double special_persontage_value = 0;


    /**
     * Starts with an empty operand string, zero operands, an empty waiting operator and cleared
     * memory. Fields not set here keep Java defaults: zero, false or null.
     */
    public Lal_CalculatorBrain() {
        try {

            mStrOperand = "";
            mOperand = 0;
            mWaitingOperand = 0;
            mWaitingOperator = "";
            mCalculatorMemory = 0;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the current operand outright; any pending operator or waiting operand is left
     * unchanged.
     */
    public void setOperand(double operand) {

        try {

            mOperand = operand;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the current operand without applying any waiting operator.
     */
    public double getResult() {
        // Throws NullPointerException if called before after_check_operator has been assigned,
        // because the constructor never sets it. When it equals GT, the current operand is copied
        // into the grand-total register before being returned.
        if(after_check_operator.equals(GT)){
            mGT = mOperand;
        }
        return mOperand;
    }


    @Override

    public String toString() {
        // Uses Double's default formatting, so whole numbers keep a decimal part, for example 5
        // gives "5.0", and very large or small values switch to exponent form such as "1.0E10".
        String result = Double.toString(mOperand);


        return result;
    }

}
