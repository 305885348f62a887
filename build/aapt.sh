#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR of the dependency closure into <aar-files>/ (copy-dependencies, includeTypes=aar).
#  1. unzips each AAR to target/aars/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, so kotlinc, javac and surefire see them (Maven puts no AAR on a class path);
#  2. runs aapt (v1) once over the app's res + manifest and every AAR's res/ (as overlays):
#     - target/resources.ap_         the resources apk Robolectric loads (binary resources mode)
#     - target/generated-sources/r/  R.java with final ids (the app switches on R.id and uses
#       butterknife annotations) for the app package and, via --extra-packages, for each library
#       package whose AAR has symbols (non-empty R.txt): AARs ship no R class.
# usage: aapt.sh <src/main> <aar-files dir> <target dir> <framework-res.apk> [extra app packages a:b]
set -euo pipefail
main=$1 aarfiles=$2 target=$3 fw=$4 extra_app=${5:-}
aars=$target/aars classes=$target/classes gen=$target/generated-sources/r apk=$target/resources.ap_

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "aapt.sh: $tool missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "aapt.sh: $fw missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$classes" "$aars"
res_args=() pkgs=()
for f in "$aarfiles"/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    # aapt (v1) can't read some aapt2-era value syntax; rewrite it:
    #  <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> <attr name="android:x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id ([^>]*)/>#<item type="id" \1/>#g' -e 's#<id ([^>]*)>([^<]*)</id>#<item type="id" \1>\2</item>#g' \
      -e 's#<attr ([^>]*)format="[^"]*" ([^>]*)name="(android:[^"]*)"#<attr \1\2name="\3"#g' \
      -e 's#<attr ([^>]*)name="(android:[^"]*)"([^>]*) format="[^"]*"#<attr \1name="\2"\3#g' {} + 2>/dev/null || true
    #  forward references: "@id/x" before the "@+id/x" that declares it -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$classes"
    done
    touch "$d"
  fi
  # support-compat 28 is here only for the android.support.v4 classes ARouter calls; its res would
  # clash with androidx.core's, and its own R is never read on the paths used
  case $(basename "$d") in support-compat-*) continue;; esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

rm -rf "$gen"; mkdir -p "$gen"
extra=$( (printf '%s\n' "${pkgs[@]}"; tr ':' '\n' <<<"$extra_app") | grep . | sort -u | paste -sd: -)
# -S order: the app's res first; aapt (v1) makes every later -S an overlay of the former.
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -I "$fw" \
  -S "$main/res" "${res_args[@]}" \
  $( [ -d "$main/assets" ] && echo -A "$main/assets" ) \
  -J "$gen" --extra-packages "$extra" -F "$apk"
echo "aapt.sh: $apk; R.java for $(find "$gen" -name R.java | wc -l) packages"
