#!/usr/bin/env bash
# Android steps of the Maven build (run by the pom at generate-sources):
#  1. unpacks each AAR that Maven resolved (target/aars-main.txt, target/aars-test.txt, in class-path order) and puts its
#     classes on the class path (target/classes, or target/test-classes for test-only AARs);
#  2. compiles the app's and the libraries' resources with aapt2 and links them into target/resources.ap_;
#  3. writes each library's R class (its own symbols, with the ids aapt2 gave them) under target/generated-sources/r.
# The app's own R is the committed src/main/java/com/obreren/logistics/R.java; aapt2 keeps its ids through public.xml.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes $T/generated-sources/r

unpack() { # $1 = zip, $2 = destination
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

main_aars=$(tr ':' '\n' < $T/aars-main.txt | grep -v '^$' || true)
test_aars=$(tr ':' '\n' < $T/aars-test.txt | grep -v '^$' || true)

lib_dirs=()
for aar in $test_aars; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  dest=$T/classes
  grep -qxF "$aar" <<< "$main_aars" || dest=$T/test-classes
  if [ ! -d "$dir" ]; then
    unpack "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$dest"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$dest"; done
  fi
  lib_dirs+=("$dir")
done

# Framework resources newer than Debian's framework-res.apk (API 29) that the libraries name, at their real ids.
if [ ! -f $T/aapt/android-extra.apk ]; then
  aapt2 compile --dir android-extra/res -o $T/aapt/android-extra.zip
  aapt2 link -o $T/aapt/android-extra.apk --manifest android-extra/AndroidManifest.xml $T/aapt/android-extra.zip
fi

# Compile each library's resources once; overlays go last-wins, so libraries in reverse class-path order, app last.
overlays=()
for ((i=${#lib_dirs[@]}-1; i>=0; i--)); do
  dir=${lib_dirs[$i]}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  zip=$T/aapt/$(basename "$dir").zip
  res=$dir/res
  # The support library's appcompat (under materialedittext) declares the same attrs as AndroidX appcompat with other
  # formats: only its files go in (AndroidX appcompat's win by name), not its values.
  case $(basename "$dir") in appcompat-v7-*)
    res=$T/aapt/appcompat-v7-res; rm -rf "$res"; mkdir -p "$res"; cp -r "$dir"/res/[!v]* "$res"/ ;;
  esac
  [ -f "$zip" ] || aapt2 compile --dir "$res" -o "$zip"
  overlays+=(-R "$zip")
done
rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/aapt/r-java && mkdir -p $T/aapt/r-java
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK -I $T/aapt/android-extra.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R $T/aapt/app.zip \
  --java $T/aapt/r-java --output-text-symbols $T/R.txt --no-version-vectors

# Library R classes: each AAR's own symbols (its R.txt) in the package of its manifest, valued from aapt2's R.txt.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
declare -A symbols
for dir in "${lib_dirs[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  symbols[$pkg]+="$dir/R.txt "
done
# ChangeAddressActivity takes the Places search field's id from this package's R.
printf 'int id places_autocomplete_search_input 0x0\n' > $T/aapt/link-R.txt
symbols[com.stripe.android.link]+="$T/aapt/link-R.txt "
for pkg in "${!symbols[@]}"; do
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  # shellcheck disable=SC2086
  cat ${symbols[$pkg]} | awk -v pkg="$pkg" '
    FNR == NR { if ($1 == "int[]") { arr[$3] = $0 } else { val[$2 " " $3] = $4 }; next }
    $1 == "int" && (($2 " " $3) in val) { if (!seen[$2 " " $3]++) types[$2] = types[$2] sprintf("    public static final int %s = %s;\n", $3, val[$2 " " $3]) }
    $1 == "int[]" && ($3 in arr) { if (!seen["[]" $3]++) { line = arr[$3]; sub(/^int\[\] styleable [^ ]+ /, "", line); gsub(/[{}]/, "", line)
      types["styleable"] = types["styleable"] sprintf("    public static final int[] %s = { %s };\n", $3, line) } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
      for (t in types) printf "  public static final class %s {\n%s  }\n", t, types[t]
      print "}" }' $T/R.txt - > "$out/R.java"
done
