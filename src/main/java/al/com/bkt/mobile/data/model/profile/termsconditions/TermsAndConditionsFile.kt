package al.com.bkt.mobile.data.model.profile.termsconditions

/**
 * A terms and conditions text shipped in one file per language: <fileName>_<language><extension>.
 */
enum class TermsAndConditionsFile(val fileName: String) {
    ;

    companion object {
        fun getByLanguage(file: TermsAndConditionsFile, language: String, extension: String): String =
            "${file.fileName}_$language$extension"
    }
}
