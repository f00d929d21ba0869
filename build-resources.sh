#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar,
# compiles their res and the app's with Debian's aapt2, links target/app.apk with the ids of the
# committed R.java, and compiles the libraries' R classes into target/classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/classes" "$T/aar-unpacked" "$T/flat" "$T/r"
mkdir -p "$T/classes" "$T/aar-unpacked" "$T/flat" "$T/r"

packages=()
libs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    libs+=(-R "$T/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The committed R.java keeps its numbers: every id it names is pinned for aapt2.
awk '/static final class/ { type = $5; next }
     type != "styleable" && /public static final int/ {
       name = $5; value = $7; sub(/;/, "", value)
       if (type == "style") gsub(/_/, ".", name)
       printf "com.talnerex.krediapp:%s/%s = 0x%08x\n", type, name, value
     }' src/main/java/com/talnerex/krediapp/R.java > "$T/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/app.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids "$T/stable-ids.txt" --java "$T/r" --extra-packages "$extra" \
  "${libs[@]}" -R "$T/flat/app.zip"

rm -f "$T/r/com/talnerex/krediapp/R.java"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
